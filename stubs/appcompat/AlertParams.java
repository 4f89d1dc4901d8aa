// Shim: the shrunk name appcompat.AlertParams for androidx.appcompat.app.AlertController.AlertParams
// (the fields a dialog builder collects).
package appcompat;

import android.content.DialogInterface;

public final class AlertParams {
    public CharSequence title;
    public CharSequence message;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;
}
