// Stand-in for the shrunk name Z.W_2 of the datatransport event store merged into app/lesson/LessonTaskDispatcher; no job reaches it.
package Z;

public class W_2 {
    public void a() {
    }
}
