/*
 * Bridges a Play Services Task to a suspended coroutine: when the task completes, onComplete
 * resumes resultSink either with a value or with a failure built from the task's exception. The
 * kind only decides whether the success value is unwrapped from a snapshot result or passed as is.
 * Each path calls resumeWith exactly once per onComplete.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;

public final class TaskCompleteListener<T> implements com.google.android.gms.tasks.OnCompleteListener<T> {
    public final int kind;
    /**
     * The suspended coroutine waiting on the task.
     */
    public final kotlinx.coroutines.CancellableContinuation resultSink;

    public TaskCompleteListener(kotlinx.coroutines.CancellableContinuation resultSink, int kind) {
        this.kind = kind;
        this.resultSink = resultSink;
    }

    @Override
    public final void onComplete(com.google.android.gms.tasks.Task completedTask) {
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            // Kinds 0 to 10 expect the task result to be a DataOrConflict and forward its getData() value
            // instead of the raw result.
            case 10: {
                // Snapshot tasks: the result wraps the snapshot data
                Intrinsics.checkNotNullParameter(completedTask, "task");
                kotlinx.coroutines.CancellableContinuation sink = resultSink;
                if (completedTask.isSuccessful()) {
                    // getData() is null when the result holds a conflict, so the sink resumes with
                    // null. A result of another type throws ClassCastException here, and the sink
                    // is not resumed.
                    Object snapshot = ((com.google.android.gms.games.SnapshotsClient.DataOrConflict) completedTask.getResult()).getData();
                    // A plain value passed to resumeWith counts as a successful Result, since
                    // Result wraps the value inline.
                    sink.resumeWith(snapshot);
                    return;
                }
                Exception failure = completedTask.getException();
                if (failure == null) {
                    // A cancelled task is unsuccessful yet has no exception, so it resumes with
                    // this fallback message.
                    failure = new Exception("Snapshot open failed");
                }
                // createFailure wraps the exception so the suspended caller sees it thrown at its
                // suspension point.
                Object cVar = kotlin.ResultKt.createFailure(failure);
                sink.resumeWith(cVar);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(completedTask, "task");
                kotlinx.coroutines.CancellableContinuation sink = resultSink;
                if (completedTask.isSuccessful()) {
                    Object result = completedTask.getResult();
                    sink.resumeWith(result);
                    return;
                }
                Exception failure = completedTask.getException();
                if (failure == null) {
                    // Same fallback as the snapshot path, with a generic message.
                    failure = new Exception("Task failed");
                }
                Object cVar = kotlin.ResultKt.createFailure(failure);
                sink.resumeWith(cVar);
                return;
            }
        }
    }
}
