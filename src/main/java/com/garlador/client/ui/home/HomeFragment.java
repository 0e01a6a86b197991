/*
 * Home tab fragment, bound to ProfileHeaderBinding2 and HomeViewModel, that hosts a GravityBox
 * simulation. onCreateView posts a DispatchTask to the content layout and observes petAvatars for
 * the lifetime of the view. On Android Q and newer it also adds the navigation bar height to the
 * bottom padding of paddedView. onPause stops the box's frame timer and unregisters its sensor
 * listener, and onResume calls startSimulation again, so the simulation runs only while the
 * fragment is resumed.
 */
package com.garlador.client.ui.home;

import app.ui.binding.ProfileHeaderBinding2;

import app.garlador.callback.DispatchTask;

import app.feed.ActionObserver;

import device.DeviceUtil;

import app.home.HomeViewModel;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garlador.client.R;
import com.garlador.client.widget.box2d.GravityBox;

import java.util.Timer;

import app.paging.ui.DataBindingFragment;

public class HomeFragment extends DataBindingFragment<ProfileHeaderBinding2, HomeViewModel> {
    @Override
    public final int getLayoutResId() {
        return R.layout.home_layout2;
    }

    @Override
    public final Class<HomeViewModel> getViewModelClass() {
        return HomeViewModel.class;
    }

    @Override
    public final View onCreateView(
        LayoutInflater inflater,
        ViewGroup container,
        Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);

        // post delays the task until the content layout is attached and has been laid out.
        this.binding.contentLayout.post(new DispatchTask(this, 9));

        // getViewLifecycleOwner ties the observer to the fragment's view instead of the fragment,
        // so it is removed when that view is destroyed.
        viewModel.petAvatars.observe(getViewLifecycleOwner(), new ActionObserver(this, 2));

        int targetSdkVersion = Build.VERSION.SDK_INT;
        // Before Q the padding stays untouched and the view is returned early.
        if (targetSdkVersion < Build.VERSION_CODES.Q) return view;

        View PaddingView = binding.paddedView;
        PaddingView.setPadding(
            PaddingView.getPaddingLeft(), PaddingView.getPaddingTop(),
            PaddingView.getPaddingRight(), PaddingView.getPaddingBottom() + DeviceUtil.getNavigationBarHeight());

        return view;
    }

    @Override
    public final void onPause() {
        super.onPause();
        GravityBox box = binding.gravityBox;
        // frameTimer may be null here; a cancelled java.util.Timer cannot accept new tasks, so the
        // field is cleared instead of being kept.
        Timer timer = box.frameTimer;
        if (timer != null) {
            timer.cancel();
        }
        box.frameTimer = null;
        // The box is its own sensor listener, so it unregisters itself from its sensorManager.
        box.sensorManager.unregisterListener(box);
    }

    @Override
    public final void onResume() {
        super.onResume();
        binding.gravityBox.startSimulation();
    }
}
