package util;

/** AppComponentImpl's name for map sizing. */
public final class MapSizing {
    private MapSizing() {
    }

    public static int capacity(int expectedSize) {
        return app.collect.Maps.capacity(expectedSize);
    }
}
