package translation;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;

/**
 * Keeps the translation tooltip of the word the learner tapped. showTranslation builds it above
 * the word; the caller shows it. release dismisses it and may be called when none was built.
 */
public class TranslationHelper {
    public final Activity activity;
    public SimpleTooltip sheetDialog;

    public TranslationHelper(Activity activity) {
        this.activity = activity;
    }

    public void showTranslation(View anchor, String text) {
        // A tooltip still showing for an earlier word is dismissed before the field is
        // overwritten, so it is never left on screen with no reference to it.
        release();
        sheetDialog = new SimpleTooltip.Builder(activity)
                .anchorView(anchor)
                .text(text)
                .gravity(Gravity.TOP)
                .animated(false)
                .transparentOverlay(true)
                .build();
    }

    public void release() {
        // Null until the first build; a tooltip that was built but never shown is left as it is.
        if (sheetDialog != null && sheetDialog.isShowing()) {
            sheetDialog.dismiss();
        }
    }
}
