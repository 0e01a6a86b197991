/*
 * Hosts a page in a WebView inside a BaseActivity bound to WebViewModel, with a static entry point
 * that routes through WebNavigator. onCreate reads the title extra, registers the activity for
 * page events, pushes the toolbar below the status bar and, on Android 10 and later, lifts the web
 * view above the navigation bar. When the view model asks for full screen, the page stretches
 * under a transparent toolbar and the back button becomes a floating translucent circle. Back
 * presses walk the web history first, and onDestroy tears the WebView down before the base
 * activity finishes.
 */
package com.garlador.client.ui.web;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import app.ui.binding.WebViewItemBinding;

import device.DeviceUtil;

import webmodel.WebViewModel;

import app.util3.WebNavigator;
import app.util3.DensityUtil;

import webview.OnPageEventListener;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.annotation.Nullable;

import app.paging.ui.BaseActivity;

import com.garlador.client.R;

public class WebViewActivity extends BaseActivity<WebViewItemBinding, WebViewModel> implements OnPageEventListener {
    /**
     * Open a web view in the web view activity
     */
    public static void openWebView(final View view, final String url, final String title) {
        // The title travels as a query parameter of the route, while the target page is handed
        // over separately under the key "url".
        WebNavigator.navigate(
                "https://www.petcare.example/app/webview?title=" + title, "url", url, view);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.web_view_item;
    }

    @Override
    public final Class<WebViewModel> getViewModelClass() {
        return WebViewModel.class;
    }

    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("title");
        getActionBarHelper().setTitle(title);

        binding.webView.setOnPageEventListener(this);

        CoordinatorLayout.LayoutParams toolbarLp = (CoordinatorLayout.LayoutParams) binding.toolbar.getLayoutParams();
        toolbarLp.topMargin = DeviceUtil.getStatusBarHeight();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.webView.getLayoutParams();
            // The navigation bar height is added to the existing margin rather than assigned, so
            // any bottom margin from the layout is kept on top of it.
            params.bottomMargin += DeviceUtil.getNavigationBarHeight();
        }

        if (viewModel.fullScreen) {
            getActionBarHelper().setTitleVisible(false);

            binding.toolbar.setBackgroundResource(android.R.color.transparent);
            binding.toolbar.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;

            // Let the web view start at the top of the parent, under the toolbar
            androidx.constraintlayout.widget.ConstraintLayout.LayoutParams lp = (androidx.constraintlayout.widget.ConstraintLayout.LayoutParams) binding.webView.getLayoutParams();
            // -1 unsets the constraint to the bottom of the toolbar and 0 ties the top to the
            // parent, so the page fills the space behind the see-through toolbar.
            lp.topToBottom = -1;
            lp.topToTop = 0;

            // Only the first ImageButton child of the toolbar is restyled because the loop breaks
            // after it; a toolbar with no image button is left as it is.
            for (int i = 0; i < binding.toolbar.getChildCount(); i++) {
                View view = binding.toolbar.getChildAt(i);
                if (view instanceof ImageButton) {
                    ImageButton backButton = (ImageButton) view;

                    // Sizes are converted from dp, so on a 3x screen the button becomes 120 by 120
                    // px with a 48 px start margin.
                    int size = DensityUtil.dpToPx(40f);
                    backButton.setElevation(DensityUtil.dpToPx(7f));

                    Toolbar.LayoutParams layoutParams = (Toolbar.LayoutParams) backButton.getLayoutParams();
                    layoutParams.width = size;
                    layoutParams.height = size;
                    layoutParams.setMarginStart(DensityUtil.dpToPx(16f));
                    backButton.setBackgroundResource(R.drawable.bg_round_white);
                    backButton.setAlpha(0.5f);
                    break;
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        final WebView webView = binding.webView;
        // Pausing and loading a blank page first stops the running page before history and child
        // views are dropped. destroy is the last WebView call and comes before super.onDestroy,
        // while the binding still holds the view.
        webView.onPause();
        webView.loadUrl("about:blank");
        webView.clearHistory();
        webView.removeAllViews();
        webView.destroy();
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        final WebView webView = binding.webView;
        // Back steps through the page's own history until there is none left, and only then closes
        // the activity.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

}
