/*
 * Sets up a collapsing-toolbar list screen backed by UserProfileViewModel, first setting the view
 * model's filterType to -5 and pageType to 1. It then places the toolbar below the status bar,
 * draws a dark vertical gradient on dividerOne and registers a ToolbarTransitionListener with code
 * 2. On API 29 and later it pads the list's bottom by the navigation bar height. The offset fields
 * start at 0 and are not changed here.
 */
package com.garlador.client.ui.post;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import app.detail.PickerActivity;

import app.detail.UserProfileViewModel;

import app.ui.binding.PetFormBaseBinding;

import app.ui.transition.ToolbarTransitionListener;

import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;

import com.garlador.client.R;

import device.DeviceUtil;

public class FilterRetailerPostsActivity extends PickerActivity {
    public static final int DEFAULT_CODE = 0;
    public float nameOffsetX = 0.0f;
    public float nameOffsetY = 0.0f;
    public float avatarOffsetY = 0.0f;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_filter_retailer_posts;
    }

    @Override
    public final Class getViewModelClass() {
        return UserProfileViewModel.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((UserProfileViewModel) viewModel).filterType = -5;
        ((UserProfileViewModel) viewModel).pageType = 1;

        ((CollapsingToolbarLayout.LayoutParams) ((PetFormBaseBinding) binding).toolbar.getLayoutParams()).topMargin = DeviceUtil.getStatusBarHeight();

        F().o(false);

        initNavigationBar();
        initStatusBar();

        GradientDrawable drawable = new GradientDrawable();

        // Same four colors and stops as the gradient in FilterPetPostsActivity, here applied to
        // dividerOne.
        int[] colors = {
                0x66333333,
                0x66333333,
                0xE6333333,
                0xFF333333
        };

        if (Build.VERSION.SDK_INT >= 29) {
            drawable.setColors(colors, new float[]{0f, 0.47f, 0.8f, 1f});
        } else {
            drawable.setColors(colors);
        }

        drawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);

        ((PetFormBaseBinding) binding).dividerOne.setBackground(drawable);

        ((PetFormBaseBinding) binding).appBar.addOnOffsetChangedListener(
                new ToolbarTransitionListener(this, 2)
        );

        // Everything above runs on all versions; new setup added below this return would be
        // skipped on devices older than API 29.
        if (Build.VERSION.SDK_INT < 29) {
            return;
        }

        ((PetFormBaseBinding) binding).listView.setPadding(((PetFormBaseBinding) binding).listView.getPaddingLeft(),
                ((PetFormBaseBinding) binding).listView.getPaddingTop(),
                ((PetFormBaseBinding) binding).listView.getPaddingRight(),
                ((PetFormBaseBinding) binding).listView.getPaddingBottom() + DeviceUtil.getNavigationBarHeight());
    }
}
