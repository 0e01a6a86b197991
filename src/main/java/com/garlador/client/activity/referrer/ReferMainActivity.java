/*
 * Shows the referral main screen backed by InviteViewModel, and open routes to it through
 * WebNavigator with a share-rules parameter. onCreate calls F().o(false), and each onResume posts
 * a TaskRunnable to run 100 ms later.
 */
package com.garlador.client.activity.referrer;

import app.util3.WebNavigator;

import app.detail.TaskRunnable;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.garlador.client.R;

import app.account2.InviteViewModel;

import app.paging.ui.BaseActivity;

public class ReferMainActivity extends BaseActivity {
    public static final int initialState = 0;

    public static void open(View view) {
        WebNavigator.open(view, "https://www.vendor.example/app/activity/referrer?params=SHARE-RULES");
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_refer_main;
    }

    @Override
    public final Class getViewModelClass() {
        return InviteViewModel.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        F().o(false);
    }

    @Override
    public final void onResume() {
        super.onResume();

        int delay = 100; // milliseconds
        // The no-argument Handler binds to the calling thread's looper, here the main thread, so
        // the task runs on the UI thread; each resume posts one more task.
        Handler handler = new Handler();
        Runnable task = new TaskRunnable(this, 29);
        handler.postDelayed(task, delay);
    }
}
