// Shim: the shrunk name connection.ServiceConnector for Play Core's remote-service manager, as the
// default branch of ServiceConnectionImpl reaches it: a logger and the handler its tasks run on.
// It keeps the bound binder.
package connection;

import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

public class ServiceConnector {
    public final Logger logger;
    private final Handler handler;
    public IBinder service;

    public ServiceConnector(String tag) {
        this.logger = new Logger(tag);
        this.handler = new Handler(Looper.getMainLooper());
    }

    public Handler getHandler() {
        return handler;
    }

    public static class Logger {
        private final String tag;

        public Logger(String tag) {
            this.tag = tag;
        }

        public void info(String format, Object... args) {
            Log.i(tag, String.format(format, args));
        }
    }
}
