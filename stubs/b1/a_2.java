// Stand-in for the shrunk name b1.a_2 of the datatransport event store merged into app/lesson/LessonTaskDispatcher; no job reaches it.
package b1;

public final class a_2 {
    private a_2() {
    }

    public static Object b(int priority) {
        return priority;
    }
}
