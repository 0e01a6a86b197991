// Stand-in for androidx.core.content.ContextCompat's receiver registration under its R8 name
// (b = registerReceiver with RECEIVER_EXPORTED 2 / RECEIVER_NOT_EXPORTED 4 flags).
package w1;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

public final class i_2 {
    private i_2() {
    }

    public static Intent b(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        return ContextCompat.registerReceiver(context, receiver, filter, flags);
    }
}
