/*
 * Hosts the body-condition-score steps under a toolbar shifted below the status bar. On API 29 and
 * up, it pads the root so content clears the navigation bar. Closing opens the weight-goal page
 * for the current pet, passing along the step view model's formatted weight if one is set, then
 * finishes.
 */
package com.garlador.client.ui.testing;

import androidx.constraintlayout.widget.ConstraintLayout;
import app.ui.binding.ToolbarBinding;

import device.DeviceUtil;

import app.util3.WebNavigator;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.garlador.client.R;

import app.session.SessionManager;

import app.bcs.BcsStepViewModel;

import app.paging.ui.BaseActivity;

public class BCSMainActivity extends BaseActivity {

    public static final int defaultIndex;

    @Override
    public final Class getViewModelClass() {
        return BcsStepViewModel.class;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.bcs_main;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((ConstraintLayout.LayoutParams) ((ToolbarBinding) binding)
                .toolbar
                .getLayoutParams()).topMargin = DeviceUtil.getStatusBarHeight();

        getActionBarHelper().setShowTitle(false);

        // Below API 29, the root keeps its layout padding unchanged.
        if (Build.VERSION.SDK_INT < 29) return;
        // Keep the content clear of the navigation bar
        View mFooter = ((ToolbarBinding) binding).getRoot();
        // Adds to the existing bottom padding rather than replacing it, so any padding from the
        // layout is kept.
        mFooter.setPadding(mFooter.getPaddingLeft(),
                mFooter.getPaddingTop(),
                mFooter.getPaddingRight(),
                mFooter.getPaddingBottom() + DeviceUtil.getNavigationBarHeight());
    }

    /**
     * Builds the goal URL from the pet id, appending the weight parameter only when formattedValue
     * is non-null. The pet in the view model must be set, or reading its id fails.
     */
    public void onClose(View close) {
        long pid = ((BcsStepViewModel) viewModel).pet.getPetId();
        String record = ((BcsStepViewModel) viewModel).formattedValue;
        String mBaseUrl = "https://www.petportal.example/app/testing/bcs/goal";
        String mUrl = SessionManager.concat(mBaseUrl + "?petId=", pid);

        if (record != null) {
            mUrl = SessionManager.concat(mUrl, "&weight=", record);
        }
        WebNavigator.open(close, mUrl);

        // Finishes after navigating, so going back from the goal page skips this screen.
        finish();
    }

    static {
        defaultIndex = 0;
    }
}
