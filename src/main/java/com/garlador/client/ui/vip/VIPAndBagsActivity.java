/*
 * Screen using the activity_vip_and_coupons layout with OrderGoodsViewModel; onCreate lays the
 * header toolbar below the status bar, sets up the toolbar, restyles its first image button and
 * strikes through the footer text.
 */
package com.garlador.client.ui.vip;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import app.ui.binding.ToolbarTextBinding;

import device.DeviceUtil;

import app.util3.DensityUtil;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import com.garlador.client.R;

import app.coupon.OrderGoodsViewModel;

import app.paging.ui.BaseActivity;

public class VIPAndBagsActivity extends BaseActivity {
    public static final int defaultIndex = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_vip_and_coupons;
    }

    @Override
    public final Class getViewModelClass() {
        return OrderGoodsViewModel.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActionBarHelper().setHomeEnabled(false);
        // The header toolbar's top margin is set to the status bar height rather than added to it,
        // so repeating this leaves it unchanged.
        setupStatusBar();
        ((CoordinatorLayout.LayoutParams) ((ToolbarTextBinding) binding).headerToolbar.getLayoutParams()).topMargin = DeviceUtil.getStatusBarHeight();

        setupToolbar();

        styleFirstImageButton();

        ((ToolbarTextBinding) binding).footerText.setPaintFlags(((ToolbarTextBinding) binding).footerText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * Walks the header toolbar's children in order and styles only the first ImageButton as a 40dp
     * square with 7dp elevation, a 16dp start margin and a white circle background; a toolbar
     * without one is left as is, and the cast needs the button's params to be
     * Toolbar.LayoutParams.
     */
    private void styleFirstImageButton() {
        for (int i = 0; i < ((ToolbarTextBinding) binding).headerToolbar.getChildCount(); i++) {
            View child = ((ToolbarTextBinding) binding).headerToolbar.getChildAt(i);
            if (child instanceof ImageButton) {
                ImageButton imageButton = (ImageButton) child; // Found the first ImageButton
                int size = DensityUtil.dpToPx(40.0F);
                float elevation = DensityUtil.dpToPx(7.0F);

                imageButton.setElevation(elevation);

                Toolbar.LayoutParams layoutParams = (Toolbar.LayoutParams) imageButton.getLayoutParams();
                layoutParams.width = size;
                layoutParams.height = size;
                layoutParams.setMarginStart(DensityUtil.dpToPx(16.0F));

                imageButton.setBackgroundResource(R.drawable.bg_circle_button_white);
                break;
            }
        }
    }
}
