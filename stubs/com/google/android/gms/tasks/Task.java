// Stand-in for Play services' Task (not served): the outcome of work that completes later.
package com.google.android.gms.tasks;

public abstract class Task<T> {

    /** The result; throws while the task is not complete. */
    public abstract T getResult();
}
