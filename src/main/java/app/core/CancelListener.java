/*
 * Callback that CancellationSignal runs when cancel happens or, if already canceled, on
 * registration.
 */
package app.core;

public interface CancelListener {
    void run();
}
