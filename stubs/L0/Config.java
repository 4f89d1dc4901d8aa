// Stand-in for the shrunk name L0.Config of the datatransport event store merged into app/lesson/LessonTaskDispatcher; no job reaches it.
package L0;

public class Config {
    public long d;
}
