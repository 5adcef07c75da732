// Stand-in for the ad SDK's host view part: hands what it was given, as elements, into a set.
package support;

import java.util.Arrays;
import java.util.List;

public final class HostViewFactory implements dagger.internal.Factory<Object> {
    private final List<Object> elements;

    public HostViewFactory(Object... deps) {
        this.elements = Arrays.asList(deps);
    }

    @Override
    public Object get() {
        return elements;
    }
}
