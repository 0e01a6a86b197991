/*
 * Shows the final screen of the AI photo flow, with the processed image and a movable split. It
 * loads viewModel.imgPath into shareIcon and attaches a ResultTouchListener to previewImage.
 * updateSplitPosition places the divider and previewImage at an offset and clips closeIcon to the
 * part right of it. The observers and the back-press callback are set up in onCreateView, and
 * onDestroyView removes them and cancels touchAnimator.
 */
package com.garlador.client.libmeitu.ui.ai;

import backpress.BackPressCallback;

import app.dispatch.LiveDataObserverSlot;

import app.feed.ActionObserver;

import app.binding.AbstractButtonBinding;
import app.emoji.picker.BitmapReadyListener;

import ai.ResultTouchListener;

import app.pet.ai.AiStyleViewModel;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.b_2;
import com.garlador.client.libmeitu.R;

import app.paging.ui.DataBindingFragment;

public class AIPhotoResultFragment extends DataBindingFragment<AbstractButtonBinding, AiStyleViewModel> {

    @Override
    public final Class<AiStyleViewModel> getViewModelClass() {
        return AiStyleViewModel.class;
    }

    /** The steps share the host activity's view model, which holds the photo and the chosen style. */
    @Override
    public final boolean usesOwnStore() {
        return false;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_ai_photo_result;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        viewModel.addObserver(dataObserver);
        // shareReady uses the same owner as the back-press callback, the one B() returns.
        viewModel.shareReady.observe(B(), new ActionObserver(this, 13));
        e0().getOnBackPressedDispatcher().addCallback(B(), backPressCallback);
        loadResultImage();
        binding.previewImage.setOnTouchListener(new ResultTouchListener(this));
        return view;
    }

    @Override
    public final void onDestroyView() {
        backPressCallback.remove();
        viewModel.removeObserver(dataObserver);
        if (touchAnimator != null) {
            touchAnimator.cancel();
            touchAnimator = null;
        }
        super.onDestroyView();
    }

    public final LiveDataObserverSlot dataObserver = new LiveDataObserverSlot(this, 6);

    public final void loadResultImage() {
        // Loads the path stored by AIPhotoActivity into shareIcon through Glide, with
        // BitmapReadyListener attached to the request.
        b_2.e(binding.shareIcon)
                .l()
                .W(viewModel.imgPath)
                .L(new BitmapReadyListener(this, 2))
                .Q(binding.shareIcon);
    }

    /**
     * The offset is in pixels from shareIcon's left edge. For example, with shareIcon at left 40,
     * offset 100, a 60 px previewImage and a 200 by 300 shareIcon: the divider goes to x 140,
     * previewImage to 110 (centred on the divider), and closeIcon is clipped to Rect(100, 0, 200,
     * 300) in its own coordinates.
     */
    public final void updateSplitPosition(int offset) {
        int dividerX = binding.shareIcon.getLeft() + offset;
        binding.divider.setX(dividerX);
        binding.previewImage.setX(dividerX - binding.previewImage.getWidth() / ((float) 2));
        binding.closeIcon.setClipBounds(new Rect(offset, 0, binding.shareIcon.getWidth(), binding.shareIcon.getHeight()));
    }

    public ValueAnimator touchAnimator;

    public final BackPressCallback backPressCallback = new BackPressCallback(2, this, false);
}
