// Stand-in for the shrunk name Y0.f of the datatransport event store merged into app/lesson/LessonTaskDispatcher; no job reaches it.
package Y0;

public class f {
    public final j store;
    public final long cutoff;

    public f(j store, long cutoff) {
        this.store = store;
        this.cutoff = cutoff;
    }

    public Object run(j store) {
        return store.a().delete("events", "timestamp_ms < ?", new String[]{String.valueOf(cutoff)});
    }
}
