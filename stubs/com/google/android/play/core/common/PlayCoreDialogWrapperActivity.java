// Stand-in for Play Core's PlayCoreDialogWrapperActivity. No Play dialog can be shown from this
// build: the activity reports "cancelled" (2) to the result receiver and closes.
package com.google.android.play.core.common;

import android.app.Activity;
import android.os.Bundle;
import android.os.ResultReceiver;

public class PlayCoreDialogWrapperActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ResultReceiver receiver = getIntent().getParcelableExtra("result_receiver");
        if (receiver != null) {
            receiver.send(2, new Bundle());
        }
        finish();
    }
}
