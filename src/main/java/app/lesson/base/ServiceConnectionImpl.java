/*
 * Service connection shared by several owners, chosen by kind. Kinds 0 to 3 cast the incoming
 * binder to AudioBinder on connect and ignore disconnects. Any other kind treats the owner as a
 * ServiceConnector. It logs each event and posts the follow-up work to the connector's handler,
 * passing this connection along.
 */
package app.lesson.base;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.callbacks.AudioBinder;

import com.rallanix.nilelangu.AudioService;

import connection.ServiceConnectedTask;
import connection.ServiceConnector;
import connection.ServiceRunnable;

public final class ServiceConnectionImpl implements ServiceConnection {
    // Selects which owner this connection belongs to.
    public final int kind;
    /**
     * Owner object. It is read, as a ServiceConnector, only for kinds other than 0 to 3.
     */
    public final Object ServiceConnectionImpl;

    public ServiceConnectionImpl(int i, Object obj) {
        this.kind = i;
        this.ServiceConnectionImpl = obj;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder iBinder) {
        switch (this.kind) {
            case 0: {
                // The cast throws ClassCastException if the bound service returns any other binder
                // type.
                AudioBinder audioBinder = (AudioBinder) iBinder;
                new AudioService();
                return;
            }
            case 1: {
                AudioBinder audioBinder = (AudioBinder) iBinder;
                new AudioService();
                return;
            }
            case 2: {
                AudioBinder audioBinder = (AudioBinder) iBinder;
                new AudioService();
                return;
            }
            case 3: {
                AudioBinder audioBinder = (AudioBinder) iBinder;
                new AudioService();
                return;
            }
            default: {
                ServiceConnector connector = (ServiceConnector) this.ServiceConnectionImpl;
                connector.logger.info("ServiceConnectionImpl.onServiceConnected(%s)", name);
                // Posted rather than run inline, so the binder is handled on the connector's
                // handler thread and in order with later disconnect tasks.
                connector.getHandler().post(new ServiceConnectedTask(this, iBinder));
                return;
            }
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
                return;
            default:
                ServiceConnector connector = (ServiceConnector) this.ServiceConnectionImpl;
                connector.logger.info("ServiceConnectionImpl.onServiceDisconnected(%s)", name);
                // Posted to the same handler as the connect task. A disconnect that arrives after
                // a connect therefore runs after it.
                connector.getHandler().post(new ServiceRunnable(1, this));
                return;
        }
    }
}
