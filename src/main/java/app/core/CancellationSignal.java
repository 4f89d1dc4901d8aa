/*
 * One-shot cancellation flag shared between threads. cancel marks the signal canceled and runs the
 * current listener outside the lock, keeping inProgress true meanwhile; setOnCancelListener waits
 * on the object's monitor until that run ends before swapping listeners.
 */
package app.core;

public final class CancellationSignal {
    public CancelListener listener;
    public boolean canceled;
    public boolean inProgress;

    public CancellationSignal() {
    }

    public final void cancel() {
        CancelListener cancelListener;
        synchronized (this) {
            // Repeated calls return here, so cancel runs the listener at most once.
            if (this.canceled) {
                return;
            }
            this.canceled = true;
            this.inProgress = true;
            cancelListener = this.listener;
        }
        // The listener runs without holding the lock; other threads registering a listener block
        // until inProgress is cleared below.
        if (cancelListener != null) {
            try {
                cancelListener.run();
            } catch (Throwable th) {
                // Waiters are released even when the listener throws; otherwise they would wait
                // forever.
                synchronized (this) {
                    this.inProgress = false;
                    notifyAll();
                }
                throw th;
            }
        }
        synchronized (this) {
            this.inProgress = false;
            notifyAll();
        }
    }

    // Waits for a running cancel to finish; a listener set after cancel runs at once.
    public final void setOnCancelListener(CancelListener cancelListener) {
        synchronized (this) {
            while (this.inProgress) {
                try {
                    // An interrupt is swallowed and the loop keeps waiting.
                    wait();
                } catch (InterruptedException ignored) {
                }
            }
            if (this.listener == cancelListener) {
                return;
            }
            this.listener = cancelListener;
            if (!this.canceled || cancelListener == null) {
                return;
            }
        }
        cancelListener.run();
    }
}
