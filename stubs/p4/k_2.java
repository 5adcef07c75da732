// Stand-in for Play services' TaskExecutors (not served).
package p4;

public final class k_2 {
    public static final w_2 a = new w_2();
}
