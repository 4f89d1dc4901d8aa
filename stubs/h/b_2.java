// Shim: the shrunk name h.b_2 for AppCompat's AlertController.AlertParams (title d, message f,
// positive button g/h, negative button i/j); read by I.h_2.a().
package h;

import android.content.DialogInterface;

public class b_2 {
    public CharSequence d;
    public CharSequence f;
    public CharSequence g;
    public DialogInterface.OnClickListener h;
    public CharSequence i;
    public DialogInterface.OnClickListener j;
}
