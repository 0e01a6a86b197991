// Stand-in for Play Billing's ProxyBillingActivity. The store purchase screen is not available in
// this build, so it closes at once with RESULT_CANCELED and nothing is bought.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;

public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
