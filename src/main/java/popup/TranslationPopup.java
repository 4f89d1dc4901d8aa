/*
 * Gives TranslationHelper show and dismiss names: show displays the translation at the anchor and
 * then keeps the helper's sheetDialog in sheet, and dismiss calls release.
 */
package popup;

import android.app.Activity;
import android.view.View;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;
import translation.TranslationHelper;

/** The translation helper under the names the Listen screen uses. */
public class TranslationPopup extends TranslationHelper {
    public SimpleTooltip sheet;

    public TranslationPopup(Activity activity) {
        super(activity);
    }

    public void show(View anchor, String text) {
        showTranslation(anchor, text);
        sheet = sheetDialog;
    }

    public void dismiss() {
        release();
    }
}
