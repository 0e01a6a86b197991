/*
 * Shows a family member's details. onCreate drops the toolbar below the status bar and observes
 * the ViewModel's saved value. The exit menu item lazily creates a single PopupDialog on the
 * ViewModel, and onClose dismisses it if it exists.
 */
package com.garlador.client.ui.familyShare;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import app.ui.binding.AbstractDetailBinding;

import app.dispatch.PopupDialog;

import device.DeviceUtil;

import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.garlador.client.R;

import app.home2.ResultObserver;

import app.paging.ui.BaseActivity;

import app.family.FamilyMemberViewModel;

public class FamilyShareEditActivity extends BaseActivity<AbstractDetailBinding, FamilyMemberViewModel> {
    public static final int defaultValue = 0;
    public PopupDialog popupWindow;

    @Override
    public final int getLayoutId() {
        return R.layout.share_info;
    }

    @Override
    public final Class<FamilyMemberViewModel> getViewModelClass() {
        return FamilyMemberViewModel.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast needs the toolbar's parent to be a CollapsingToolbarLayout. The margin is set
        // in place before the first layout.
        CollapsingToolbarLayout.LayoutParams layoutParams = (CollapsingToolbarLayout.LayoutParams) binding.toolbar.getLayoutParams();
        layoutParams.topMargin = DeviceUtil.getStatusBarHeight();

        // Changes to saved go to a ResultObserver bound to this activity's lifecycle.
        viewModel.saved.observe(this, new ResultObserver(this, 5));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.share_member_exit, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_exit) {
            // Only one popup is created and reused. No title text or icon is set on it here.
            if (popupWindow == null)
                popupWindow = new PopupDialog(this, viewModel);
            popupWindow.showAtLocation(binding.getRoot(), Gravity.TOP | Gravity.START, 0, 0);
            return false;
        }
        onBackPressed();
        return false;
    }

    /**
     * Safe to call before any popup exists: it returns early when the field is still null.
     */
    public void onClose(View view) {
        if (popupWindow == null) return;
        popupWindow.dismiss();
    }
}
