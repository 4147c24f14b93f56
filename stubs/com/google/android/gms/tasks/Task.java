// Stand-in for com.google.android.gms.tasks.Task (Play services tasks): the result of an
// operation. The stand-ins that hand one out finish their work at once, so a task is always done.
package com.google.android.gms.tasks;

public class Task<T> {
    /** The task is done already, so the listener is told at once. */
    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        // Runs the listener on the calling thread before returning, while Play services calls it
        // on the main thread.
        listener.onComplete(this);
        return this;
    }
}
