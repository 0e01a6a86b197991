/*
 * Shows the family the user has joined, and closes at once if the ViewModel holds no family. When
 * a family is present, onCreate fits the toolbar and list to the system bars and observes the
 * loading value. The exit menu item lazily builds one PopupDialog tied to the ViewModel, and
 * onClose dismisses that same instance.
 */
package com.garlador.client.ui.familyShare;

import app.ui.binding.ToolbarRecyclerBinding2;
import app.ui.binding.TextItemBinding;

import app.dispatch.PopupDialog;

import device.DeviceUtil;

import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.garlador.client.R;

import app.home2.ResultObserver;

import app.paging.ui.BaseActivity;

import app.family.FamilyPetListViewModel;

public class FamilyJoinedActivity extends BaseActivity<ToolbarRecyclerBinding2, FamilyPetListViewModel> {
    public static final int defaultValue = 0;
    public PopupDialog popupWindow;

    @Override
    public final int getLayoutId() {
        return R.layout.share_joined;
    }

    @Override
    public final Class<FamilyPetListViewModel> getViewModelClass() {
        return FamilyPetListViewModel.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A join answer without data opens this page with no family: nothing to list, so it closes.
        if (viewModel.family == null) {
            // The return after finish keeps the view setup below from running on an activity that
            // is closing.
            finish();
            return;
        }

        // Extra top padding plus the matching height increase below keep the toolbar's content
        // area the same size while it spans the status bar.
        binding.toolbar.setPadding(binding.toolbar.getPaddingLeft(),
                binding.toolbar.getPaddingTop() + DeviceUtil.getStatusBarHeight(),
                binding.toolbar.getPaddingRight(),
                binding.toolbar.getPaddingBottom());

        binding.toolbar.getLayoutParams().height += DeviceUtil.getStatusBarHeight();
        // The observer is registered only when a family is present.
        viewModel.loading.observe(this, new ResultObserver(this, 3));

        // Below Android 10 the list keeps its layout padding; from Android 10 on it also clears
        // the navigation bar.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return;
        }
        binding.listView.setPadding(binding.listView.getPaddingLeft(),
                binding.listView.getPaddingTop(),
                binding.listView.getPaddingRight(),
                binding.listView.getPaddingBottom() + DeviceUtil.getNavigationBarHeight());
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.share_member_exit, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_exit) {
            // The popup is built once and then reused. Its title text and leading icon are set
            // only when it is created, so later taps show the same configured dialog.
            if (popupWindow == null) {
                popupWindow = new PopupDialog(this, viewModel);
                ((TextItemBinding) popupWindow.binding).titleText.setText(R.string.dialog_exit_family_share);
                ((TextItemBinding) popupWindow.binding).titleText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.baseline_exit_to_app_24, 0, 0, 0);
            }
            // The popup is shown at the root's top-start corner with zero offset.
            popupWindow.showAtLocation(binding.getRoot(), Gravity.TOP | Gravity.START, 0, 0);

            return false;
        }
        // Any item other than exit goes back.
        onBackPressed();
        return false;
    }

    /**
     * Its View parameter fits the shape of a click callback. It does nothing if the popup was
     * never created.
     */
    public void onClose(View view) {
        if (popupWindow == null) return;
        popupWindow.dismiss();
    }
}
