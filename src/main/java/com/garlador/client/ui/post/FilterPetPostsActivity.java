/*
 * Sets up a collapsing-toolbar screen backed by PetViewModel. The toolbar is pushed below the
 * status bar, a dark vertical gradient is drawn on gradientView, and a ToolbarTransitionListener
 * with code 1 follows the app bar's offset. The four offset fields start at 0 and are not changed
 * here.
 */
package com.garlador.client.ui.post;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import app.detail.PetViewModel;

import app.detail.PickerActivity;

import app.ui.binding.FilterPetPostsBinding;
import app.ui.binding.ProfileBaseBinding;

import app.ui.transition.ToolbarTransitionListener;

import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;

import com.garlador.client.R;

import device.DeviceUtil;

public class FilterPetPostsActivity extends PickerActivity {
    public static final int DEFAULT_CODE = 0;
    public float avatarOffsetX = 0.0f;
    public float avatarOffsetY = 0.0f;
    public float nameOffsetX = 0.0f;
    public float nameOffsetY = 0.0f;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_filter_pet_posts;
    }

    @Override
    public final Class getViewModelClass() {
        return PetViewModel.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((CollapsingToolbarLayout.LayoutParams) ((ProfileBaseBinding) binding).toolbar.getLayoutParams()).topMargin = DeviceUtil.getStatusBarHeight();

        F().o(false);

        initNavigationBar();
        initStatusBar();

        GradientDrawable drawable = new GradientDrawable();

        // These are ARGB values: the first two share alpha 0x66, then alpha rises to 0xE6 and
        // 0xFF, so the gradient darkens toward the bottom.
        int[] colors = {
                0x66333333,
                0x66333333,
                0xE6333333,
                0xFF333333
        };

        // Explicit stop offsets exist only from API 29; there the dark part begins at 47% and is
        // nearly opaque by 80%, while older versions space the four colors evenly at 0, 1/3, 2/3
        // and 1.
        if (Build.VERSION.SDK_INT >= 29) {
            drawable.setColors(colors, new float[]{0f, 0.47f, 0.8f, 1f});
        } else {
            drawable.setColors(colors);
        }

        drawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);

        ((FilterPetPostsBinding) binding).gradientView.setBackground(drawable);

        ((ProfileBaseBinding) binding).appBar.addOnOffsetChangedListener(
                new ToolbarTransitionListener(this, 1)
        );
    }
}
