// Stand-in for the shrunk name menu.SingleMenuPopup, an AppCompat popup internal whose layout listener is merged into
// app/lesson/LessonLayoutListener (kinds 4-7); no job reaches it.
package menu;

import android.view.View;

public class SingleMenuPopup {
    public final PopupWindowState popupWindow = new PopupWindowState();
    public View anchorView;

    public boolean isShowing() {
        return popupWindow.showing;
    }

    public void dismiss() {
        popupWindow.showing = false;
    }
}
