// Stand-in for Play Core's service connection manager (binds the Play Store service and runs its
// requests on a handler thread), under the name the app uses. Requests posted to getHandler() run
// on that thread.
package connection;

import android.os.Handler;
import android.os.HandlerThread;

public final class ServiceConnector {
    private final String tag;
    private Handler handler;

    public ServiceConnector(String tag) {
        this.tag = tag;
    }

    public synchronized Handler getHandler() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread(tag, 10);
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }
}
