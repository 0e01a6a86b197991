/*
 * Shows pet cards in two pagers under a gradient toolbar, with the first pager driving the banner
 * from AutoSlideActivity. onCreate builds the toolbar gradient, observes scanning and petCount,
 * registers a PageChangeDispatcher on secondPager, sets viewPager to firstPager before
 * setupBanner, and pads the root view for the navigation bar on Android 10 and later. The static
 * selectedCardId is the value that getLastAdTime and setLastAdTime read and write, so every
 * instance shares it. onActivityResult turns a JSON result into a PetCardEntity for
 * updateProgress, and the menu shares the device id.
 */
package com.garlador.client.ui.device.card;

import androidx.constraintlayout.widget.ConstraintLayout;
import app.ui.binding.BannerPagerBinding;

import app.dispatch.ValueObserver;

import app.dateformat.GsonHelper;

import app.util3.DensityUtil;
import app.util3.AndroidUtils;

import device.DeviceUtil;

import app.ads.AutoSlideActivity;

import app.aichat.ResultObserver;

import app.ui.helpers.PageChangeDispatcher;

import app.petcard.PetCardViewModel;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import com.garlador.client.R;
import com.garlador.client.db.entity.PetCardEntity;

import java.lang.reflect.Type;

public class PetCardMainActivity extends AutoSlideActivity {

    /**
     * Being static, it outlives any single activity instance and is shared by all of them within
     * the process.
     */
    public static long selectedCardId;

    public static final int INITIAL_VALUE = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_petcard_main;
    }

    @Override
    public final Class getViewModelClass() {
        return PetCardViewModel.class;
    }

    @Override
    public final long getLastAdTime() {
        return selectedCardId;
    }

    @Override
    public final void setLastAdTime(long lastAdTime) {
        selectedCardId = lastAdTime;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);


        // Only request code 522 with RESULT_OK is handled; everything else is ignored after the
        // parent has seen it.
        if ((522 != requestCode) ||
                (resultCode != Activity.RESULT_OK)) {
            return;
        }

        final PetCardViewModel viewModel = (PetCardViewModel) this.viewModel;
        // The "ret" extra is JSON that Gson maps onto PetCardEntity; a missing extra gives null,
        // and Gson returns null for it.
        String ret = intent.getStringExtra("ret");
        PetCardEntity petCard = GsonHelper.gson.fromJson(ret, (Type) PetCardEntity.class);
        viewModel.updateProgress(petCard);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar();
        setupStatusBar();

        GradientDrawable myGrad = new GradientDrawable();
        // Alpha falls from 0x3d to 0 across four stops, so the gradient darkens the top and fades
        // to clear toward the bottom, which is GradientDrawable's default direction.
        int[] colors = {0x3d000000, 0x0f000000, 0x05000000, 0x00000000};
        // setColors with offsets needs Android 10; there the stops sit at 0, 0.6, 0.85 and 1, and
        // older versions spread the four colours evenly.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            myGrad.setColors(colors, new float[]{0F, 0.6F, 0.85F, 1.0F});
        } else {
            myGrad.setColors(colors);
        }

        ViewGroup.LayoutParams lp = ((BannerPagerBinding) binding).toolbar.getLayoutParams();
        // Adds the status bar height so the toolbar and its gradient also cover the status bar
        // area.
        lp.height += DeviceUtil.getStatusBarHeight();
        ((BannerPagerBinding) binding).toolbar.setBackground(myGrad);

        F().o(false);

        ((PetCardViewModel) viewModel).scanning.observe(this, new ValueObserver(this, 6));

        //更改页高宽比为 1:2
        if (DensityUtil.isLargeScreen()) {
            ConstraintLayout.LayoutParams layoutParams =
                    (ConstraintLayout.LayoutParams) ((BannerPagerBinding) binding).secondPager.getLayoutParams();
            // "H,2:1" makes the height follow the width at width:height 2:1, so an 800px-wide
            // pager is 400px tall; this applies on large screens only.
            layoutParams.dimensionRatio = "H,2:1";
        }

        //设置宠物卡侧滑页面的回调函数
        PageChangeDispatcher callbackHandler = new PageChangeDispatcher(this, 11);
        ((BannerPagerBinding) binding).secondPager.registerOnPageChangeCallback(callbackHandler);

        ((PetCardViewModel) viewModel).petCount.observe(this, new ResultObserver(this, 26));
        // The banner pager is assigned before setupBanner runs.
        viewPager = ((BannerPagerBinding) binding).firstPager;

        setupBanner();

        // Below Android 10 the navigation bar padding is skipped, matching the device list screen.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q) {
            return;
        }
        //为底部导航栏留出间距
        int left = ((BannerPagerBinding) binding).s.getPaddingLeft();
        int top = ((BannerPagerBinding) binding).s.getPaddingTop();
        int right = ((BannerPagerBinding) binding).s.getPaddingRight();
        int bottom = ((BannerPagerBinding) binding).s.getPaddingBottom();
        ((BannerPagerBinding) binding).s.setPadding(left, top, right, bottom
                + DeviceUtil.getNavigationBarHeight());

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_petcard_main, menu);

        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        if (id == R.id.action_favorite) {
            PetCardViewModel viewModel = (PetCardViewModel) this.viewModel;
            // Shares a text made from a string resource followed by the device id taken from
            // viewModel.params.
            AndroidUtils.shareText(this, AndroidUtils.getString(2132018008) + viewModel.params.getDeviceId());
        } else {
            // Every item other than action_favorite goes to onBackPressed, and both branches
            // return false.
            onBackPressed();
        }
        return false;
    }
}
