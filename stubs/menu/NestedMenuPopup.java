// Stand-in for the shrunk name menu.NestedMenuPopup, an AppCompat popup internal whose layout listener is merged into
// app/lesson/LessonLayoutListener (kinds 4-7); no job reaches it.
package menu;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class NestedMenuPopup {
    public final List<MenuLevel> menuLevels = new ArrayList<>();
    public View anchorView;
    public boolean showing;

    public boolean isShowing() {
        return showing;
    }

    public void dismiss() {
        showing = false;
    }
}
