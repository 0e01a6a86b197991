/*
 * Sets up a profile-style post screen backed by UserProfileViewModel with filterType -5 and
 * pageType 2. It places the toolbar below the status bar, registers a ToolbarTransitionListener
 * with code 3 and observes avatarLiveData through a ResultObserver. The gravityBox simulation runs
 * between onResume and onPause, and onPause stops its frame timer and its sensor listener.
 */
package com.garlador.client.ui.post;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import app.aichat.ResultObserver;

import app.detail.PickerActivity;

import app.detail.UserProfileViewModel;

import app.ui.binding.BaseDetailBinding;

import app.ui.transition.ToolbarTransitionListener;

import app.util3.DensityUtil;

import android.os.Build;
import android.os.Bundle;

import com.garlador.client.R;
import com.garlador.client.widget.box2d.GravityBox;

import device.DeviceUtil;

import java.util.Timer;

public class FilterUserPostsActivity extends PickerActivity {
    public static final int DEFAULT_CODE = 0;
    public float avatarOffsetX = 0;
    public float avatarOffsetY = 0;
    public float nameOffsetX = 0;
    public float nameOffsetY = 0;
    public float buttonOffsetY = 0;
    public float infoOffsetX = 0;

    /**
     * Fixed at construction as 96dp converted to pixels, for example 288px at 3x density.
     */
    public final int buttonMinWidth = DensityUtil.dpToPx(96.0F);
    public float buttonWidthRange = 0;
    public int lastIndex;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_filter_user_posts;
    }

    @Override
    public final Class getViewModelClass() {
        return UserProfileViewModel.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((UserProfileViewModel) viewModel).filterType = -5;
        ((UserProfileViewModel) viewModel).pageType = 2;

        ((CollapsingToolbarLayout.LayoutParams) ((BaseDetailBinding) binding).toolbar.getLayoutParams()).topMargin = DeviceUtil.getStatusBarHeight();

        F().o(false);

        initNavigationBar();
        initStatusBar();

        ((BaseDetailBinding) binding).appBar.addOnOffsetChangedListener(
                new ToolbarTransitionListener(this, 3)
        );

        ((UserProfileViewModel) viewModel).avatarLiveData.observe(this, new ResultObserver(this, 2));

        if (Build.VERSION.SDK_INT < 29) {
            return;
        }

        ((BaseDetailBinding) binding).recyclerView.setPadding(((BaseDetailBinding) binding).recyclerView.getPaddingLeft(),
                ((BaseDetailBinding) binding).recyclerView.getPaddingTop(),
                ((BaseDetailBinding) binding).recyclerView.getPaddingRight(),
                ((BaseDetailBinding) binding).recyclerView.getPaddingBottom() + DeviceUtil.getNavigationBarHeight());
    }

    /**
     * Starts the simulation on every resume; onPause tears it down, so the two must stay paired.
     */
    @Override
    public final void onResume() {
        super.onResume();

        ((BaseDetailBinding) binding).gravityBox.startSimulation();
    }

    @Override
    public final void onPause() {
        super.onPause();

        // Stops the box in place: it cancels a running frame timer, clears the field even when it
        // was already null, and unregisters the box from its sensor manager so no frames or sensor
        // events arrive while paused.
        GravityBox box = ((BaseDetailBinding) binding).gravityBox;
        Timer timer = box.frameTimer;
        if (timer != null) {
            timer.cancel();
        }
        box.frameTimer = null;
        box.sensorManager.unregisterListener(box);
    }
}
