// Stand-in for Play Billing's ProxyBillingActivityV2 (external offer / alternative billing dialogs).
// No store dialog is available in this build: it reports "billing unavailable" (3) to its result
// receiver T and closes.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;
import android.os.ResultReceiver;

public class ProxyBillingActivityV2 extends Activity {
    /** Receiver of the dialog's billing response code. */
    public ResultReceiver T;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        T = getIntent().getParcelableExtra("external_payment_dialog_result_receiver");
        if (T != null) {
            T.send(3, null);
        }
        finish();
    }
}
