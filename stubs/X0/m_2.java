// Stand-in for the shrunk name X0.m_2 of the datatransport event store merged into app/lesson/LessonTaskDispatcher; no job reaches it.
package X0;

public class m_2 {
    public Object b;
    public Handler c;

    /** What receives each transport context that has stored events. */
    public interface Handler {
        void a(R0.j context, int attempt, boolean force);
    }
}
