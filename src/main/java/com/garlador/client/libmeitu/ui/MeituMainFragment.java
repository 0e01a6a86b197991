/*
 * Shows a filter panel inside the editor's navigation host. It binds fragment_filter, lays out its
 * recycler view horizontally, and asks the shared PhotoEditorViewModel to load the image when its
 * view is created. Entering and leaving use custom vertical slide animations built in
 * onCreateAnimator.
 */
package com.garlador.client.libmeitu.ui;

import app.garlador.ui.AnimatorUpdateHandler;

import app.binding.BaseFilterBinding;

import app.emoji.picker.PhotoEditorViewModel;

import app.util3.DensityUtil;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garlador.client.libmeitu.R;

import app.paging.ui.DataBindingFragment;

public class MeituMainFragment extends DataBindingFragment<BaseFilterBinding, PhotoEditorViewModel> {

      @Override
    public final Class getViewModelClass() {
        return PhotoEditorViewModel.class;
    }

    /** The panels share the host activity's view model, which holds the photo being edited. */
    @Override
    public final boolean usesOwnStore() {
        return false;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_filter;
    }

    @Override
    public final Animator onCreateAnimator(int transit, boolean enter) {
        // Only transit 0 gets the custom slide; any other transit returns null and keeps the
        // default behaviour.
        if (transit != 0) {
            return null;
        }
        ValueAnimator animator;
        // On entry the layout is pushed down half the screen height before the 250 ms delay, so it
        // never appears in place before sliding up to 0. On exit it slides the other way. A 2400
        // px screen gives 1200 px to 0 over 250 ms, and AnimatorUpdateHandler applies each value.
        if (enter) {
            binding.layout.setTranslationY(DensityUtil.displayMetrics.heightPixels / 2f);
            animator = ValueAnimator.ofFloat(DensityUtil.displayMetrics.heightPixels / 2f, 0);
            animator.setStartDelay(250L);
        } else {
            animator = ValueAnimator.ofFloat(0, DensityUtil.displayMetrics.heightPixels / 2f);
        }
        animator.addUpdateListener(new AnimatorUpdateHandler(this, 4));
        animator.setDuration(250L);
        return animator;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Orientation 0 is horizontal, not reversed.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        // Filters load when the view is created, using the host activity: their previews are
        // delivered to the filter list under its lifecycle, so they outlive this panel's view.
        viewModel.setOwner(requireActivity());
        viewModel.loadImage();
        return rootView;
    }

}
