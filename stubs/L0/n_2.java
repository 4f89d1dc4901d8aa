// Stand-in for the shrunk name L0.n_2 of the datatransport event store merged into app/lesson/LessonTaskDispatcher; no job reaches it.
package L0;

public class n_2 {
    public final int kind;

    public n_2(int kind) {
        this.kind = kind;
    }
}
