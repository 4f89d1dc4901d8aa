/*
 * Shows a translation tooltip at an anchor view and closes it again, keeping the helper's tooltip
 * in dialog.
 */
package app.popup;

import android.app.Activity;
import android.view.View;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;
import translation.TranslationHelper;

/** The translation helper under the names the Stories screen uses. */
public class TranslationPopup extends TranslationHelper {
    public SimpleTooltip dialog;

    public TranslationPopup(Activity activity) {
        super(activity);
    }

    public void bind(View anchor, String text) {
        showTranslation(anchor, text);
        // Read after showTranslation, so dialog holds whatever tooltip that call left in
        // sheetDialog.
        dialog = sheetDialog;
    }

    public void dismiss() {
        release();
    }
}
