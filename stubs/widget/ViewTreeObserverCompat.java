// Stand-in for the shrunk name widget.ViewTreeObserverCompat, an AppCompat popup internal whose layout listener is merged into
// app/lesson/LessonLayoutListener (kinds 4-7); no job reaches it.
package widget;

import android.view.ViewTreeObserver;

public final class ViewTreeObserverCompat {
    private ViewTreeObserverCompat() {
    }

    public static void removeGlobalLayoutListener(ViewTreeObserver observer,
            ViewTreeObserver.OnGlobalLayoutListener listener) {
        observer.removeOnGlobalLayoutListener(listener);
    }
}
