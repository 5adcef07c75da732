package collect;

/** AdComponent's name for map sizing. */
public final class Capacities {
    private Capacities() {
    }

    public static int forSize(int expectedSize) {
        return app.collect.Maps.capacity(expectedSize);
    }
}
