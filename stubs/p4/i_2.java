// Stand-in for Play services' Task (not served): the outcome of work that completes later.
package p4;

public abstract class i_2<T> {

    /** The result; throws while the task is not complete. */
    public abstract T m();
}
