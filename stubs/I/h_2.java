// Shim: the shrunk name I.h_2 for androidx.appcompat.app.AlertDialog.Builder. The alert fields are set on
// h_3 (AlertController.AlertParams, not public in the library) and a() hands them on to the builder's setters.
package I;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class h_2 extends AlertDialog.Builder {
    public final h.b_2 h_3 = new h.b_2();

    public h_2(Context context, int themeResId) {
        super(context, themeResId);
    }

    /** AlertDialog.Builder.create() with the fields of h_3 applied. */
    public AlertDialog a() {
        if (h_3.d != null) setTitle(h_3.d);
        if (h_3.f != null) setMessage(h_3.f);
        if (h_3.g != null) setPositiveButton(h_3.g, h_3.h);
        if (h_3.i != null) setNegativeButton(h_3.i, h_3.j);
        return create();
    }
}
