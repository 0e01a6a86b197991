/*
 * Shows the family-share home screen with the same one-time guide as the list screen. Both screens
 * read the same "guide_family_join" key, so one stored value controls both guides. onCreate
 * observes the ViewModel's nameUnchanged value and fits the toolbar and list to the system bars.
 * The guide hole is placed only after the toolbar is laid out. Renaming the family uses one lazily
 * built PopupDialog, and onClose dismisses it.
 */
package com.garlador.client.ui.familyShare;

import androidx.constraintlayout.widget.ConstraintLayout;
import app.ui.binding.GuideBinding2;

import app.dispatch.NavigationClickListener;
import app.dispatch.PopupDialog;

import device.DeviceUtil;

import app.util3.DensityUtil;

import android.graphics.Path;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.garlador.client.R;
import com.garlador.client.data.AppCache;

import java.util.Arrays;

import app.home2.ResultObserver;

import app.paging.ui.BaseActivity;

import app.gartavio.ViewClickHandler;

import app.family.FamilyShareEditViewModel;

public class FamilyShareMainActivity extends BaseActivity<GuideBinding2, FamilyShareEditViewModel> {
    public static final int defaultValue = 0;
    public PopupDialog popupWindow;

    @Override
    public final int getLayoutId() {
        return R.layout.share_guide_family;
    }

    @Override
    public final Class<FamilyShareEditViewModel> getViewModelClass() {
        return FamilyShareEditViewModel.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Changes to nameUnchanged go to a ResultObserver bound to this activity.
        viewModel.nameUnchanged.observe(this, new ResultObserver(this, 6));

        int statusBarHeight = DeviceUtil.getStatusBarHeight();
        // The cast needs the toolbar's parent to be a ConstraintLayout. The margin is set before
        // the first layout pass.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.toolbar.getLayoutParams();
        layoutParams.topMargin = statusBarHeight;

        boolean guideFamilyJoin = AppCache.getInstance().getInt("guide_family_join") == 1;
        // Only a stored value of exactly 1 hides the guide views.
        if (guideFamilyJoin) {
            binding.subtitleText.setVisibility(View.GONE);
            binding.guideView.setVisibility(View.GONE);
            binding.titleText.setVisibility(View.GONE);
        } else {
            // Circular hole in the guide overlay near the end of the toolbar
            float shareX = (DensityUtil.displayMetrics.widthPixels - DensityUtil.dpToPx(24.0F));
            // The y value is the toolbar's vertical centre below the status bar, read once the
            // toolbar has been laid out.
            binding.toolbar.post(() -> {
                // Inside the posted task the toolbar has been measured. Read earlier, getHeight
                // would return 0 and the hole would sit on the status bar edge. For example, with
                // a 24 px status bar and a 168 px toolbar, y = 24 + 84 = 108.
                float shareY = statusBarHeight + binding.toolbar.getHeight() / 2.f;

                Path path = new Path();
                path.addCircle(shareX, shareY, DensityUtil.dpToPx(18.0F), Path.Direction.CW);
                // The list passed here holds just this one hole.
                binding.guideView.setHoles(Arrays.asList(path));
            });
            // The click handlers are set right away, while the hole shape arrives later from the
            // posted task.
            binding.guideView.setOnClickListener(new NavigationClickListener(10));
            binding.subtitleText.setOnClickListener(new ViewClickHandler(this, 4));
        }

        // Below Android 10 no navigation bar padding is added.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return;
        }
        binding.recyclerView.setPadding(binding.recyclerView.getPaddingLeft(),
                binding.recyclerView.getPaddingTop(),
                binding.recyclerView.getPaddingRight(),
                binding.recyclerView.getPaddingBottom() + DeviceUtil.getNavigationBarHeight());
        // With clipping off, rows can draw in the added bottom padding while scrolling.
        binding.recyclerView.setClipToPadding(false);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.share_guide_list, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The add item opens the join-code page, and any other item goes back. Both paths return
        // false.
        if (item.getItemId() == R.id.add) {
            FamilyShareCodeActivity.open(binding.toolbar);
            return false;
        }
        onBackPressed();
        return false;
    }

    public void onModifyFamilyName(View view) {
        // The popup is created once, with the extra argument 1, and reused on every later rename
        // tap.
        if (popupWindow == null)
            popupWindow = new PopupDialog(this, viewModel, 1);
        popupWindow.showAtLocation(binding.getRoot(), Gravity.TOP | Gravity.START, 0, 0);
    }

    /**
     * Dismisses the rename popup if one has been created; otherwise it does nothing.
     */
    public void onClose(View view) {
        if (popupWindow == null) return;
        popupWindow.dismiss();
    }
}
