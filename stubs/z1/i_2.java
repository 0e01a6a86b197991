// Stand-in for Play Billing's service connection (R8 name z1.i_2). The billing service protocol is
// not part of this build, so a bound service cannot be used: the connection is dropped and setup
// reports "billing unavailable" to the callback.
package z1;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.android.gms.internal.play_billing.o_2;

import app.garlador.callback.BillingCallback;

public final class i_2 implements ServiceConnection {
    private final a_2 client;
    private final BillingCallback callback;

    public i_2(a_2 client, BillingCallback callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        o_2.e("BillingClient", "Billing service protocol unavailable; disconnecting.");
        try {
            client.e.unbindService(this);
        } catch (IllegalArgumentException ignored) {
            // already unbound
        }
        client.a = 0;
        client.h = null;
        g5.a_2 unavailable = m_2.b;
        client.d(k.a(42, 6, unavailable));
        client.c.post(() -> callback.onResult(unavailable));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        o_2.e("BillingClient", "Billing service disconnected.");
        client.a = 0;
    }
}
