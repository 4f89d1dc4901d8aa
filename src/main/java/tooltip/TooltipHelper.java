/*
 * Exposes the translation tooltip under other names: attach builds it above the anchor and keeps
 * it in popup, and dismiss hides it if it is showing.
 */
package tooltip;

import android.app.Activity;
import android.view.View;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;
import translation.TranslationHelper;

/** The translation helper under the names the Study screen uses. */
public class TooltipHelper extends TranslationHelper {
    public SimpleTooltip popup;

    public TooltipHelper(Activity activity) {
        super(activity);
    }

    public void attach(View anchor, String text) {
        showTranslation(anchor, text);
        popup = sheetDialog;
    }

    public void dismiss() {
        release();
    }
}
