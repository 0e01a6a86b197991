/*
 * Shows a pet's profile read-only in a toolbar layout backed by PetEditViewModel. It runs binding,
 * view and observer setup in that order. It then moves the info block, the toolbar and the avatar
 * down by the status bar height.
 */
package com.garlador.client.ui.pet;

import androidx.constraintlayout.widget.ConstraintLayout;
import app.paging.ui.BaseActivity;
import app.ui.binding.ShapeToolbarBinding;

import device.DeviceUtil;

import app.breed.PetEditViewModel;

import android.os.Bundle;
import android.view.ViewGroup;

import com.garlador.client.R;

public class PetInfoReadOnlyActivity extends BaseActivity<ShapeToolbarBinding, PetEditViewModel> {
    @Override
    public final int getLayoutId() {
        return R.layout.shape_toolbar;
    }

    @Override
    public final Class<PetEditViewModel> getViewModelClass() {
        return PetEditViewModel.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        F().o(false);
        setupBinding();
        setupViews();
        setupObservers();

        // Each top margin is increased rather than replaced, so the layout's own spacing is kept;
        // for example, a 16px margin with a 24px status bar becomes 40px.
        ViewGroup.MarginLayoutParams infoParams = (ConstraintLayout.LayoutParams) binding.infoLayout.getLayoutParams();
        infoParams.topMargin += DeviceUtil.getStatusBarHeight();

        ViewGroup.MarginLayoutParams titleParams = (ConstraintLayout.LayoutParams) binding.toolbar.getLayoutParams();
        titleParams.topMargin += DeviceUtil.getStatusBarHeight();

        ViewGroup.MarginLayoutParams avatarImage = (ConstraintLayout.LayoutParams) binding.avatarImage.getLayoutParams();
        avatarImage.topMargin += DeviceUtil.getStatusBarHeight();
    }
}
