// Stand-in for Material's PasswordToggleEndIconDelegate (inputView; refreshToggleState), ClickRouter default.
package textfield;

import android.widget.EditText;

public class PasswordToggleDelegate {
    public EditText inputView;

    public void refreshToggleState() {
    }
}
