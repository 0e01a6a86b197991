/*
 * Third body-condition step: an image layout that shares the activity's view model and moves its
 * divider below the status bar.
 */
package com.garlador.client.ui.testing;

import androidx.constraintlayout.widget.ConstraintLayout;
import app.ui.binding.ShapeImageItemBinding;

import device.DeviceUtil;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garlador.client.R;

import app.bcs.BcsStepViewModel;

import app.paging.ui.DataBindingFragment;

public class BCSStep3Fragment extends DataBindingFragment<ShapeImageItemBinding, BcsStepViewModel> {

    @Override
    public final Class getViewModelClass() {
        return BcsStepViewModel.class;
    }

    /** The steps share the host activity's view model, which holds the pet. */
    @Override
    public final boolean usesOwnStore() {
        return false;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.shape_image_item_layout;
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // The binding exists only after the superclass inflates the view, so the divider's top
        // margin is set to the status bar height after this call.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ((ConstraintLayout.LayoutParams) binding.dividerView.getLayoutParams()).topMargin = DeviceUtil.getStatusBarHeight();
        return view;
    }

}
