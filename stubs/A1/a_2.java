// Stand-in for the Play Install Referrer service connection (R8 name A1.a_2). The referrer service
// protocol is not part of this build, so a bound service is released at once and setup reports
// code 1 (service unavailable) to the listener.
package A1;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import P3.h0_2;
import app.db.query.TaskHandler;
import referrer.Session;

public final class a_2 implements ServiceConnection {
    private final Session client;
    private final TaskHandler listener;

    public a_2(int kind, Session client, TaskHandler listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        h0_2.b("Install Referrer service protocol unavailable; disconnecting.");
        try {
            ((Context) client.c).unbindService(this);
        } catch (IllegalArgumentException ignored) {
            // already unbound
        }
        client.e = null;
        client.d = null;
        client.b = 0;
        listener.handleInstallReferrer(1);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        h0_2.b("Install Referrer service disconnected.");
        client.d = null;
        client.b = 0;
    }
}
