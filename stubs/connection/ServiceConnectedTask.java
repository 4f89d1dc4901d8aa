// Shim: the shrunk name connection.ServiceConnectedTask for Play Core's "service connected" task:
// it hands the binder to the connection's ServiceConnector.
package connection;

import android.os.IBinder;

import app.lesson.base.ServiceConnectionImpl;

public class ServiceConnectedTask implements Runnable {
    private final ServiceConnectionImpl connection;
    private final IBinder binder;

    public ServiceConnectedTask(ServiceConnectionImpl connection, IBinder binder) {
        this.connection = connection;
        this.binder = binder;
    }

    @Override
    public void run() {
        ((ServiceConnector) connection.ServiceConnectionImpl).service = binder;
    }
}
