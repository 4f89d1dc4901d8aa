// Stand-in for androidx.core.os.CancellationSignal.OnCancelListener under the name the library copy uses.
package cancellation;

public interface CancelListener {
    void onCancel();
}
