// Shim: the shrunk name viewcommand.ViewCommand for androidx.core's AccessibilityViewCommand
// (perform = perform(View, CommandArguments) without arguments).
package viewcommand;

import android.view.View;

public interface ViewCommand {
    boolean perform(View view);
}
