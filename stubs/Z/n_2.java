// Stand-in for androidx.fragment.app.DialogFragment's dismiss runnable fields (c0 = listener, k0 = dialog).
package Z;

import android.content.DialogInterface;

public class n_2 {
    public DialogInterface.OnDismissListener c0;
    public DialogInterface k0;
}
