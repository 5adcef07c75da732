package util;

/** AppComponent2's name for map sizing. */
public final class MapCapacity {
    private MapCapacity() {
    }

    public static int forSize(int expectedSize) {
        return app.collect.Maps.capacity(expectedSize);
    }
}
