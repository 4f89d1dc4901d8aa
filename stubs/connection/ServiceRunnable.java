// Shim: the shrunk name connection.ServiceRunnable for Play Core's connection tasks (kind 1 =
// disconnected: the ServiceConnector forgets its binder).
package connection;

import app.lesson.base.ServiceConnectionImpl;

public class ServiceRunnable implements Runnable {
    private final int kind;
    private final ServiceConnectionImpl connection;

    public ServiceRunnable(int kind, ServiceConnectionImpl connection) {
        this.kind = kind;
        this.connection = connection;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ((ServiceConnector) connection.ServiceConnectionImpl).service = null;
        }
    }
}
