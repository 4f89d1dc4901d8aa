package app.callbacks;

/**
 * Bridges a finished task to a result sink: a success passes the result on and a failure passes a
 * wrapped exception.
 */
public final class TaskCompleteListener implements G1.c_2 {
    public final int kind;
    public final b3.e_2 resultSink;

    public TaskCompleteListener(b3.f fVar, int i) {
        this.kind = i;
        this.resultSink = fVar;
    }

    @Override
    public final void o(G1.o_2 completedTask) {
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
            // Kinds 0 to 10 expect the task result to be an r1.m_2 and forward its a() value
            // instead of the raw result.
            case 10: {
                // Snapshot tasks: the result wraps the snapshot data
                T2.g_2.e(completedTask, "task");
                b3.f sink = (b3.f) resultSink;
                if (completedTask.f()) {
                    Object snapshot = ((r1.m_2) completedTask.e()).a();
                    sink.g(snapshot);
                    return;
                }
                Exception failure = completedTask.d();
                // A failed task may report no exception, so a generic one is created to make the
                // sink always receive a failure.
                if (failure == null) {
                    failure = new Exception("Snapshot open failed");
                }
                H2.c_2 cVar = android.support.v4.media.session.a_2.e(failure);
                sink.g(cVar);
                return;
            }
            // Any kind above 10 forwards the task result unchanged.
            default: {
                T2.g_2.e(completedTask, "task");
                b3.f sink = (b3.f) resultSink;
                if (completedTask.f()) {
                    Object result = completedTask.e();
                    sink.g(result);
                    return;
                }
                Exception failure = completedTask.d();
                if (failure == null) {
                    failure = new Exception("Task failed");
                }
                H2.c_2 cVar = android.support.v4.media.session.a_2.e(failure);
                sink.g(cVar);
                return;
            }
        }
    }
}
