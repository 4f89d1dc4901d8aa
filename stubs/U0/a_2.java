// Stand-in for the shrunk name U0.a_2, an encoded message class of merged library roles; no job reaches it.
// Groups add the members they call.
package U0;

public class a_2 {
    /** B: read by app/lesson/LessonTaskDispatcher. */
    public static int e;
}

