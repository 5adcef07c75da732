// Stand-in for the ad SDK's parts: the base of the parts the ad object graphs wire.
package app.di;

import java.util.ArrayList;
import java.util.Arrays;

/** Keeps the parts the graph hands it; each get() hands out a new list of those parts. */
public class SdkPart implements Factory<Object> {
    final Object[] parts;

    public SdkPart(Object... parts) {
        this.parts = parts;
    }

    @Override
    public Object get() {
        return new ArrayList<>(Arrays.asList(parts));
    }
}
