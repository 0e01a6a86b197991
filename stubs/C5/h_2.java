// Stand-in for Firebase Messaging's EnhancedIntentService under its R8 name: a(intent) ends the
// work of one started intent and stops the service once none is left.
package C5;

import android.app.Service;
import android.content.Intent;

public abstract class h_2 extends Service {
    private final Object lock = new Object();
    private int runningTasks;
    private int lastStartId;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        synchronized (lock) {
            lastStartId = startId;
            runningTasks++;
        }
        return START_NOT_STICKY;
    }

    public final void a(Intent intent) {
        synchronized (lock) {
            runningTasks--;
            if (runningTasks == 0) {
                stopSelfResult(lastStartId);
            }
        }
    }
}
