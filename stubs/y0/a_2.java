// Stand-in for Play Billing's client (BillingClientImpl) under its shrunk name, holding the state that
// the app's inlined connection and purchase code reads: a = connection state (0 disconnected,
// 1 connecting, 2 connected, 3 closed), b = library version, c = main handler, d.d = the purchases
// listener, e = context, g = the service (never held: there is no store), h = the service connection,
// i..u = the service's feature flags (all off). Queries answer unpaid: no products, no purchases.
package y0;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.config.ClientContext;
import app.lesson.BillingPurchaseHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public final class a_2 extends billing.BillingConnection {
    public volatile int a;
    public final String b = "7.1.1";
    public final Handler c = new Handler(Looper.getMainLooper());
    public final Listeners d;
    public final Context e;
    public Object g;
    public n_2 h;
    public boolean i, k, l, m, n, o, p, u;
    public final ClientContext clientContext;

    /** The holder of the purchases listener (d). */
    public static final class Listeners {
        public final BillingPurchaseHandler d;

        Listeners(BillingPurchaseHandler listener) {
            this.d = listener;
        }
    }

    public a_2(ClientContext clientContext, Context context, BillingPurchaseHandler listener) {
        this.clientContext = clientContext;
        Context application = context.getApplicationContext();
        this.e = application != null ? application : context;
        this.d = new Listeners(listener);
    }

    /** isReady() */
    public boolean a() {
        return isReady();
    }

    @Override
    public boolean isReady() {
        return a == 2 && g != null && h != null;
    }

    /** Hands a purchase flow's result to the purchases listener, on the main thread. */
    public void c(final d_2 result) {
        c.post(new Runnable() {
            @Override
            public void run() {
                if (d.d != null) {
                    d.d.handlePurchases(result, null);
                }
            }
        });
    }

    public Future<?> f(Callable<?> task, long timeoutMs, Runnable onTimeout, Handler handler) {
        return submit(task, timeoutMs, onTimeout, handler);
    }

    public void g(Object event) {
        logEvent(event);
    }

    public void h(Object event) {
        logEvent(event);
    }

    @Override
    public Handler getHandler() {
        return c;
    }

    @Override
    public billing.BillingResult getConnectionResult() {
        return a == 0 || a == 3 ? q_2.j : q_2.t;
    }

    /** The product query: with no store, it answers the connection's failure and no products. */
    public void queryProductDetails(List<String> productIds, final BillingPurchaseHandler handler) {
        final billing.BillingResult result = isReady() ? q_2.c : getConnectionResult();
        g(o_2.a(result.responseCode, 7, result));
        c.post(new Runnable() {
            @Override
            public void run() {
                handler.onProductDetailsResponse(result, new ArrayList<g_2>());
            }
        });
    }

    /** The owned purchases query: with no store, it answers the connection's failure and no purchases. */
    public void queryPurchases(final BillingPurchaseHandler handler) {
        final billing.BillingResult result = isReady() ? q_2.c : getConnectionResult();
        g(o_2.a(result.responseCode, 9, result));
        c.post(new Runnable() {
            @Override
            public void run() {
                handler.revokeUnownedUnlocks(result, new ArrayList<billing.Purchase>());
            }
        });
    }
}
