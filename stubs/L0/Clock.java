// Stand-in for the shrunk name L0.Clock of the datatransport event store merged into app/lesson/LessonTaskDispatcher; no job reaches it.
package L0;

public class Clock {
    public long a() {
        return System.currentTimeMillis();
    }
}
