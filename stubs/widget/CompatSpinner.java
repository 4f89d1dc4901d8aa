// Stand-in for the shrunk name widget.CompatSpinner, an AppCompat popup internal whose layout listener is merged into
// app/lesson/LessonLayoutListener (kinds 4-7); no job reaches it.
package widget;

import android.content.Context;
import android.view.View;

public class CompatSpinner extends View {
    public final Popup popup = new Popup();

    public CompatSpinner(Context context) {
        super(context);
    }

    public Popup getInternalPopup() {
        return popup;
    }

    /** The spinner's drop-down. */
    public static class Popup {
        public boolean showing;

        public boolean isShowing() {
            return showing;
        }

        public void show(int textDirection, int textAlignment) {
            showing = true;
        }
    }
}
