// Stand-in for com.google.android.gms.tasks.OnCompleteListener (Play services tasks): told when a
// task is done.
package com.google.android.gms.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
