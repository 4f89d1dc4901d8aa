// Stand-in for the shrunk name R0.j of the datatransport event store merged into app/lesson/LessonTaskDispatcher; no job reaches it.
package R0;

public class j {
    public final String backendName;
    public final Object priority;
    public final byte[] extras;

    public j(String backendName, Object priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }

    public static L0.j a() {
        return new L0.j();
    }
}
