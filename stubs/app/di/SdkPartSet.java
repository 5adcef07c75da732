// Stand-in base for the ad SDK's parts that contribute a collection to a set: hands out a set holding itself.
package app.di;

import java.util.Collections;

public class SdkPartSet extends SdkPart {
    public SdkPartSet(Object... deps) {
        super(deps);
    }

    @Override
    public Object get() {
        return Collections.singleton(this);
    }
}
