// Stand-in for Play Core's service connection manager (binds the Play Store service and runs its
// requests on a handler thread), under the name the app uses: the connection state is
// app.binder.connection.ConnectionHolder's; requests posted to getHandler() run on that thread.
package connection;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.IInterface;

import java.util.function.Function;

import app.binder.connection.ConnectionHolder;
import support.MultiCallback;

public final class ServiceConnector extends ConnectionHolder {
    private Handler handler;

    public ServiceConnector(Context context, MultiCallback logger, String tag, Intent intent,
            Function<IBinder, IInterface> asInterface) {
        super(context, logger, tag, intent, asInterface);
    }

    public synchronized Handler getHandler() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread(name, 10);
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }
}
