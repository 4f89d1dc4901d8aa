// Shim: the shrunk name dialog.DialogBuilder for androidx.appcompat.app.AlertDialog.Builder; create()
// hands the collected params on to it.
package dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import appcompat.AlertParams;

public final class DialogBuilder {
    public final Context context;
    public final AlertParams params = new AlertParams();

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public AlertDialog create() {
        return new AlertDialog.Builder(context)
                .setTitle(params.title)
                .setMessage(params.message)
                .setPositiveButton(params.positiveButtonText, params.positiveButtonListener)
                .setNegativeButton(params.negativeButtonText, params.negativeButtonListener)
                .create();
    }
}
