// Shim: the shrunk name for the enabled-changed callback type of androidx.activity.OnBackPressedCallback
// (a kotlin.jvm.functions.Function0<Unit>); ActionDispatcher only declares a field of it.
package functions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface Callback extends Function0<Unit> {
}
