/*
 * An activity that shows the activity_scroll_frame layout with FeedbackPage as its view-model
 * class. After creation it attaches a GlobalLayoutHandler to the bound scroll view. It passes
 * pause, resume and destroy on to an optional lifecycleHelper, and its static open method opens a
 * fixed web page starting from any view.
 */
package com.garlador.client.activity.replacement;

import app.ui.binding.PrivacyPolicyBase;

import app.share.GlobalLayoutHandler;

import O2.g_2;

import app.util3.PermissionHelper;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import app.feedback2.FeedbackPage;

import app.paging.ui.BaseActivity;

import com.garlador.client.R;

public class TagReplacementActivity extends BaseActivity {

    public static final int DEFAULT_MODE = 0;

    public g_2 lifecycleHelper;
    public static long lastUpdateTime = 0;
    /**
     * Only a View is needed, so callers can open the page without holding an instance of this
     * activity.
     */
    public static void open(View v) {
        PermissionHelper.openUrl(v, "https://www.company.example/app/tag_replacement");
    }

    @Override
    public final Class getViewModelClass() {
        return FeedbackPage.class;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_scroll_frame;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 注册布局监听器
        View scrollView = ((PrivacyPolicyBase) binding).scrollView;
        // The binding is read only after super.onCreate has run, and it is cast to
        // PrivacyPolicyBase to reach its scroll view; the handler receives this activity so layout
        // passes can act on it.
        ViewTreeObserver observer = scrollView.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new GlobalLayoutHandler(this, 9));
    }

    @Override
    public final void onDestroy() {
        // Nothing in this class assigns lifecycleHelper, so each callback checks for null first;
        // onDestroy clears the reference after destroy so any later callback skips it.
        if (lifecycleHelper != null) {
            lifecycleHelper.destroy();
            lifecycleHelper = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        if(lifecycleHelper != null) {
            lifecycleHelper.pause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if(lifecycleHelper != null) {
            lifecycleHelper.resume();
        }
    }
}
