// Stand-in for Play Billing's connection to the store's billing service. It speaks no store protocol:
// when a service binds, it unbinds again and answers BILLING_UNAVAILABLE, so no purchase is ever made
// through it. c = the client; a(result) reports the setup result to the connection callback once.
package y0;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.callbacks.ConnectionCallback;

public final class n_2 implements ServiceConnection {
    public final a_2 c;
    public final ConnectionCallback callback;
    private boolean reported;

    public n_2(a_2 client, ConnectionCallback callback) {
        this.c = client;
        this.callback = callback;
    }

    public void a(d_2 result) {
        synchronized (this) {
            if (reported) {
                return;
            }
            reported = true;
        }
        callback.q(result);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        com.google.android.gms.internal.play_billing.o_2.e("BillingClient", "No store protocol here: disconnecting.");
        c.a = 0;
        c.g = null;
        try {
            c.e.unbindService(this);
        } catch (IllegalArgumentException notBound) {
            com.google.android.gms.internal.play_billing.o_2.e("BillingClient", "Service was not bound.");
        }
        c.g(o_2.a(41, 6, q_2.c));
        a(q_2.c);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        c.g = null;
        c.a = 0;
    }
}
