// Shim: the shrunk name i2.i for the touch state of Material's drop-down end icon
// (com.google.android.material.textfield.DropdownMenuEndIconDelegate): o = when the drop-down was
// last shown, m = whether it is marked dirty, u() shows or hides the drop-down of its text view.
package i2;

import android.widget.AutoCompleteTextView;

public class i {
    public long o = Long.MAX_VALUE;
    public boolean m;
    public final AutoCompleteTextView view;

    public i(AutoCompleteTextView view) {
        this.view = view;
    }

    public void u() {
        if (m) {
            m = false;
            return;
        }
        if (view.isPopupShowing()) {
            view.dismissDropDown();
        } else {
            view.requestFocus();
            view.showDropDown();
        }
    }
}
