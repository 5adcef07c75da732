package collect;

/** ServiceGraph's name for map sizing. */
public final class Capacity {
    private Capacity() {
    }

    public static int forSize(int expectedSize) {
        return app.collect.Maps.capacity(expectedSize);
    }
}
