// Stand-in for an R8-merged ResultReceiver of Play Core / Play Billing (kind picks it):
// 0 = the in-app review flow finished: completes the review task (a c4.h_2) with null;
// 1 = Play Billing's in-app messages were closed: the response code and purchase token are logged.
package J4;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.util.Log;

public class d_2 extends ResultReceiver {
    public final Object target;
    public final int kind;

    public d_2(Handler handler, Object target, int kind) {
        super(handler);
        this.target = target;
        this.kind = kind;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        if (kind == 0) {
            ((c4.h_2) target).d(null);
            return;
        }
        int response = resultData == null ? 0 : resultData.getInt("IN_APP_MESSAGE_RESPONSE_CODE", 0);
        String token = resultData == null ? null : resultData.getString("IN_APP_MESSAGE_PURCHASE_TOKEN");
        Log.i("BillingClient", "In-app message closed: response " + response + ", purchase token " + token);
    }
}
