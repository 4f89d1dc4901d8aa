// Stand-in for the shrunk name X0.k_2 of the datatransport event store merged into app/lesson/LessonTaskDispatcher; no job reaches it.
package X0;

public class k_2 {
    public Object i;
}
