// Stand-in for com.google.android.gms.tasks.TaskCompletionSource (Google Play services Tasks,
// served only as an AAR): the producer side of a task, completed once with a result or an
// exception.
package com.google.android.gms.tasks;

public class TaskCompletionSource<TResult> {
    private final Object lock = new Object();
    private boolean complete;
    private TResult result;
    private Exception exception;

    public TaskCompletionSource() {}

    /** Completes the task with {@code result}; throws IllegalStateException if already complete. */
    public void setResult(TResult result) {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            this.result = result;
        }
    }

    /** Completes the task with {@code e} unless it is already complete; returns whether it did. */
    public boolean trySetException(Exception e) {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            this.exception = e;
            return true;
        }
    }
}
