// Stand-in for Material's ClearTextEndIconDelegate (editText; refreshEndIcon), ClickRouter kind 5.
package textfield;

import android.widget.EditText;

public class ClearTextDelegate {
    public EditText editText;

    public void refreshEndIcon() {
    }
}
