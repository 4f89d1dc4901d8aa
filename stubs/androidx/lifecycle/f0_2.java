// Stand-in for the shrunk name androidx.lifecycle.f0_2 (a ViewModelStoreOwner whose SavedStateHandlesVM
// lazy is merged into app/lesson/LessonDependencyProvider kind 5); no job reaches it.
package androidx.lifecycle;

public class f0_2 {
    public Object savedStateHandlesVM;
}
