// Stand-in for the shrunk name androidx.lifecycle.h_2 (lifecycle-livedata's CoroutineLiveData; m = its
// blockRunner), whose onDone lambda is merged into app/lesson/LessonDependencyProvider kind 4; no job reaches it.
package androidx.lifecycle;

public class h_2 {
    public Object m;
}
