// Stand-in for the shrunk name Y0.d_2 of the datatransport event store merged into app/lesson/LessonTaskDispatcher; no job reaches it.
package Y0;

public interface d_2 {
}
