// Stand-in for the shrunk name androidx.lifecycle.X_2 (lifecycle's SavedStateHandleSupport; e = its
// savedStateHandlesVM getter), called by app/lesson/LessonDependencyProvider kind 5; no job reaches it.
package androidx.lifecycle;

public final class X_2 {
    private X_2() {
    }

    /**
     * May give null; lifecycle's getter creates the model on first use.
     */
    public static Object e(f0_2 owner) {
        return owner.savedStateHandlesVM;
    }
}
