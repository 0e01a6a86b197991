// Stand-in for Play Billing's purchases-updated broadcast receiver under an R8 name (Play Billing is
// not served): a registers it once (b = registered, c = exported). Purchase broadcasts are only
// logged: in this build nothing is ever bought.
package Y3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.Log;

public class N_2 extends BroadcastReceiver {
    public boolean b;
    public final boolean c;

    public N_2(boolean exported) {
        this.c = exported;
    }

    public synchronized void a(Context context, IntentFilter filter) {
        if (b) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(this, filter, c ? Context.RECEIVER_EXPORTED : Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(this, filter);
        }
        b = true;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.v("BillingBroadcastManager", "Ignoring billing broadcast " + intent.getAction() + ": billing is not available.");
    }
}
