// Stand-in for Play services' OnCompleteListener (not served).
package p4;

public interface d_2<T> {
    void e(i_2<T> task);
}
