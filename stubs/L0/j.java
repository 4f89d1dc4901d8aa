// Stand-in for the shrunk name L0.j of the datatransport event store merged into app/lesson/LessonTaskDispatcher; no job reaches it.
package L0;

public class j {
    public String backendName;
    public Object priority;
    public byte[] i;

    public j r(String name) {
        backendName = name;
        return this;
    }

    public j s(Object priority) {
        this.priority = priority;
        return this;
    }

    public R0.j d() {
        return new R0.j(backendName, priority, i);
    }
}
