package app.collect;

/** Map sizing for the object graphs. */
public final class Maps {
    private Maps() {
    }

    /** Initial capacity that holds expectedSize entries without a resize (load factor 0.75). */
    public static int capacity(int expectedSize) {
        // Example: 6 gives ceil(8.0) = 8, and 2 gives 3.
        return expectedSize < 3 ? expectedSize + 1 : (int) Math.ceil(expectedSize / 0.75);
    }
}
