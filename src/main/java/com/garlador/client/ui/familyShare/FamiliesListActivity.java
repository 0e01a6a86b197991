/*
 * Shows the family-share list screen, with a one-time guide overlay on top. BaseActivity receives
 * the layout and ViewModel class from the two getters, and onCreate then adjusts the binding's
 * views. A cached "guide_family_join" value of 1 hides the guide views; any other value shows the
 * overlay with a circular hole cut over the toolbar's end. The options menu's add item leads to
 * the join-code page through FamilyShareCodeActivity.open.
 */
package com.garlador.client.ui.familyShare;

import androidx.constraintlayout.widget.ConstraintLayout;
import app.ui.binding.GuideListBindingBase;

import app.dispatch.NavigationClickListener;

import device.DeviceUtil;

import app.util3.DensityUtil;
import app.util3.WebNavigator;

import android.graphics.Path;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garlador.client.R;
import com.garlador.client.data.AppCache;

import java.util.Collections;

import app.paging.ui.BaseActivity;

import app.gartavio.ViewClickHandler;

import app.family.FamilyListViewModel;

public class FamiliesListActivity extends BaseActivity<GuideListBindingBase, FamilyListViewModel> {
    public static final int defaultValue = 0;

    /**
     * Hands a fixed web address and the calling view to WebNavigator, so callers reach this screen
     * through that navigator rather than a direct intent.
     */
    public static void open(View view) {
        WebNavigator.openUrl(view, "https://www.petshare.example/app/familyShare/list");
    }

    @Override
    public final int getLayoutId() {
        return R.layout.share_guide_list;
    }

    @Override
    public final Class<FamilyListViewModel> getViewModelClass() {
        return FamilyListViewModel.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list cannot lay out rows without a layout manager; this one stacks them vertically.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        int statusBarHeight = DeviceUtil.getStatusBarHeight();
        // The cast needs the toolbar's parent to be a ConstraintLayout. The margin is changed in
        // place during onCreate, before the first layout pass, so it pushes the toolbar below the
        // status bar.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.toolbar.getLayoutParams();
        layoutParams.topMargin = statusBarHeight;

        // Only an exact stored value of 1 hides the guide; any other value shows it.
        boolean guideFamilyJoin = AppCache.getInstance().getInt("guide_family_join") == 1;
        if (guideFamilyJoin) {
            binding.subtitleView.setVisibility(View.GONE);
            binding.guideView.setVisibility(View.GONE);
            binding.titleView.setVisibility(View.GONE);
        } else {
            // Circular hole in the guide overlay near the end of the header
            float shareX = (DensityUtil.displayMetrics.widthPixels - DensityUtil.dpToPx(24.0F));
            // Example: if dpToPx(24) is 72 on a 1080-px-wide screen, x = 1008. The y value is the
            // centre of the header below the status bar.
            float shareY = DeviceUtil.getActionBarHeight() / 2.f + statusBarHeight;

            Path path = new Path();
            // The hole is a circle of 18 dp radius around the computed point.
            path.addCircle(shareX, shareY, DensityUtil.dpToPx(18.0F), Path.Direction.CW);
            binding.guideView.setHoles(Collections.singletonList(path));
            binding.guideView.setOnClickListener(new NavigationClickListener(9));
            binding.subtitleView.setOnClickListener(new ViewClickHandler(this, 2));
        }

        // On releases older than Android 10 the method stops here, so the extra bottom padding is
        // added only on Android 10 and newer.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return;
        }
        // Adds the navigation bar height to the existing bottom padding, so the last row can
        // scroll clear of the navigation bar.
        binding.recyclerView.setPadding(binding.recyclerView.getPaddingLeft(),
                binding.recyclerView.getPaddingTop(),
                binding.recyclerView.getPaddingRight(),
                binding.recyclerView.getPaddingBottom() + DeviceUtil.getNavigationBarHeight());
        // With clipping off, rows still draw inside the padded strip while the list scrolls.
        binding.recyclerView.setClipToPadding(false);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.share_guide_list, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The add item opens the join-code page, anchored on the toolbar. Every other item id,
        // such as a toolbar back arrow, falls through to onBackPressed.
        if (item.getItemId() == R.id.add) {
            FamilyShareCodeActivity.open(binding.toolbar);
            return false;
        }
        onBackPressed();
        return false;
    }
}
