// Stand-in for the shrunk name H.d_2 of the datatransport event store merged into app/lesson/LessonTaskDispatcher; no job reaches it.
package H;

public interface d_2 {
    void d();
}
