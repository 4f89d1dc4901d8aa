// Stand-in for the shrunk name Z0.b_2 of the datatransport event store merged into app/lesson/LessonTaskDispatcher; no job reaches it.
package Z0;

public interface b_2 {
    Object c();
}
