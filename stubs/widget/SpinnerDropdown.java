// Stand-in for the shrunk name widget.SpinnerDropdown, an AppCompat popup internal whose layout listener is merged into
// app/lesson/LessonLayoutListener (kinds 4-7); no job reaches it.
package widget;

import android.graphics.Rect;
import android.view.View;

public class SpinnerDropdown {
    public View anchorView;
    public final Rect visibleRect = new Rect();
    public boolean showing;

    public void prepareLayout() {
    }

    public void show() {
        showing = true;
    }

    public void dismiss() {
        showing = false;
    }
}
