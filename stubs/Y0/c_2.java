// Stand-in for the shrunk name Y0.c_2 of the datatransport event store merged into app/lesson/LessonTaskDispatcher; no job reaches it.
package Y0;

public interface c_2 {
}
