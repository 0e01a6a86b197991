/*
 * Sets up the daily check-in screen: a full-bleed layout under the status bar, a restyled back
 * button, a seven-column reward grid, a lucky spin view sized to the screen width and a gold
 * gradient subtitle. After setup, the view model drives it: one observer watches the signed-in
 * state, another the selected gift. The spin view's draw events go to a dispatcher built with this
 * activity.
 */
package com.garlador.client.ui.task;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import app.ui.binding.BaseLuckySpinBinding;

import app.dispatch.PopupDialog;

import device.DeviceUtil;

import app.util3.DensityUtil;
import app.util3.WebNavigator;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.recyclerview.widget.GridLayoutManager;

import com.garlador.client.R;

import app.session.SessionManager;

import checkin.CheckInObserver;
import checkin.CheckInViewModel;

import gift.TaskDispatcher;

import app.paging.ui.BaseActivity;

public class CheckInActivity extends BaseActivity {

    /**
     * Set to 0 once, in the static initializer at the end of the class.
     */
    public static final int defaultIndex;

    public PopupDialog popup;

    /**
     * Opens the check-in page through the app's web navigator, using the given view as the
     * starting point.
     */
    public static void open(View view) {
        WebNavigator.open(view, "https://www.petportal.example/app/check_in");
    }

    @Override
    public final Class getViewModelClass() {
        return CheckInViewModel.class;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_check_in;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getActionBarHelper().setShowTitle(false);
        // The toolbar margin below is pushed down by the status bar height, because immersive mode
        // lets content draw behind the status bar.
        enableImmersive();
        ((CoordinatorLayout.LayoutParams) ((BaseLuckySpinBinding) binding).mToolbar.getLayoutParams()).topMargin = DeviceUtil.getStatusBarHeight();
        // Restyle only the first image button of the toolbar
        for (int i = 0; i < ((BaseLuckySpinBinding) binding).mToolbar.getChildCount(); i++) {
            // Only a direct child of the toolbar can match here; buttons nested deeper are not
            // searched.
            View focus = ((BaseLuckySpinBinding) binding).mToolbar.getChildAt(i);
            if (focus instanceof ImageButton) {
                ImageButton imageButton2 = (ImageButton) focus;
                // Width and height share this single 40dp value, so the button becomes a square
                // with a 16dp start margin, raised by 7dp and drawn at half opacity.
                int dpToPx = DensityUtil.dpToPx(40.0f);
                imageButton2.setElevation(DensityUtil.dpToPx(7.0f));
                Toolbar.LayoutParams layoutParams = (Toolbar.LayoutParams) imageButton2.getLayoutParams();
                layoutParams.width = dpToPx;
                layoutParams.height = dpToPx;
                layoutParams.setMarginStart(DensityUtil.dpToPx(16.0f));
                imageButton2.setBackgroundResource(R.drawable.white_rounded_cornes_bg_lo);
                imageButton2.setAlpha(0.5f);
                break;
            }
        }

        // Seven columns per row; the adapter is not set here.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 7);
        ((BaseLuckySpinBinding) binding).mRewardsList.setLayoutManager(layoutManager);

        // Position and scale the spin view relative to the screen width
        ViewGroup.MarginLayoutParams spinParams = (CoordinatorLayout.LayoutParams) ((BaseLuckySpinBinding) binding).mLuckySpinView.getLayoutParams();
        int spinOffset = DensityUtil.dpToPx(86.0f);
        // The offset scales with the screen width against a 414dp reference width; e.g. at a
        // density of 1, a 24px status bar plus 86px on a 621px-wide screen gives 110 * 621 / 414 =
        // 165px. The multiply comes before the integer divide so less is lost to truncation.
        spinParams.topMargin = (DeviceUtil.getStatusBarHeight() + spinOffset) * DensityUtil.displayMetrics.widthPixels / DensityUtil.dpToPx(414.0f);
        // The scale is capped at 1 and shrinks the view only when it is wider than the screen
        // minus 26dp. For example, a 334px allowance over a 400px view gives 0.835. This relies on
        // the layout giving the spin view a fixed, positive pixel width.
        float scale = Math.min(1.0f, (float) (DensityUtil.displayMetrics.widthPixels - DensityUtil.dpToPx(26.0f)) / spinParams.width);
        ((BaseLuckySpinBinding) binding).mLuckySpinView.setScaleX(scale);
        ((BaseLuckySpinBinding) binding).mLuckySpinView.setScaleY(scale);

        SessionManager.setupRecyclerView(((BaseLuckySpinBinding) binding).mListView);
        ((CheckInViewModel) viewModel).signedLiveData.observe(this, new CheckInObserver(this, 0));

        CoordinatorLayout.LayoutParams mSubtitleTextLayoutParams = (CoordinatorLayout.LayoutParams) ((BaseLuckySpinBinding) binding).mSubtitleText.getLayoutParams();
        // The subtitle sits 17dp below the status bar, which it would otherwise be hidden under in
        // immersive mode.
        mSubtitleTextLayoutParams.topMargin = DeviceUtil.getStatusBarHeight() + DensityUtil.dpToPx(17.0f);
        int startColor = Color.rgb(0xFF, 0xFB, 0xEF);
        int endColor = Color.rgb(0xEB, 0xAF, 0x01);
        // The gradient runs vertically over one line height with REPEAT, so each line of a
        // multi-line subtitle gets the same light-to-gold fade.
        Shader mTextShader = new LinearGradient(0.0F, 0.0F, 0.0F,
                ((BaseLuckySpinBinding) binding).mSubtitleText.getLineHeight(), startColor,
                endColor, Shader.TileMode.REPEAT);

        TextPaint mPaint = ((BaseLuckySpinBinding) binding).mSubtitleText.getPaint();
        // While the paint has a shader, the glyph fill comes from the gradient; the white text
        // color set next adds only full opacity.
        mPaint.setShader(mTextShader);
        ((BaseLuckySpinBinding) binding).mSubtitleText.setTextColor(Color.WHITE);

        ((CheckInViewModel) viewModel).loader.selectedGift
                .observe(this, new CheckInObserver(this, 1));

        ((BaseLuckySpinBinding) binding).mLuckySpinView.setDrawListener(new TaskDispatcher(this, 15));
    }

    static {
        // The sole assignment of defaultIndex.
        defaultIndex = 0;
    }
}
