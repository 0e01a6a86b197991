/*
 * Filter panel for the shared photo editor: it shows a horizontal list with a button, and a
 * thumbnail of the image built straight from the cached bitmap when no crop is set or through
 * CancelClickListener.applyCrop when one is, then pins that thumbnail to the parent's bottom. N
 * slides the panel in from, and out to, half a screen below.
 */
package com.garlador.client.libmeitu.ui;

import androidx.constraintlayout.widget.ConstraintLayout;
import app.garlador.ui.AnimatorUpdateHandler;

import device.DeviceUtil;

import app.share.DialogClickListener;

import app.binding.AbstractSeekBinding;

import app.emoji.picker.TransitionListener;
import app.emoji.picker.PhotoEditorViewModel;

import app.util3.DensityUtil;
import app.util3.CancelClickListener;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.libmeitu.R;

import app.paging.ui.DataBindingFragment;

public class MeituFilterFragment extends DataBindingFragment<AbstractSeekBinding, PhotoEditorViewModel> {

    /**
     * Status bar height plus 48dp, computed once when the class loads, so a later change in status
     * bar height is not reflected.
     */
    public static final int toolbarOffset;

    static {
        int statusBarHeight = DeviceUtil.getStatusBarHeight();
        toolbarOffset = DensityUtil.dpToPx(48.0F) + statusBarHeight;
    }

    /**
     * Entry counts from half the display height to 0 after a 250 ms delay, exit from 0 back to
     * half with no delay; TransitionListener is told which direction runs.
     */
    @Override
    public final Animator N(int transit, boolean enter) {
        ValueAnimator animator;
        if (enter) {
            animator = ValueAnimator.ofInt(DensityUtil.displayMetrics.heightPixels / 2, 0);
            animator.setStartDelay(250);
        } else {
            animator = ValueAnimator.ofInt(0, DensityUtil.displayMetrics.heightPixels / 2);
        }

        animator.addListener(new TransitionListener(this, enter));
        animator.addUpdateListener(new AnimatorUpdateHandler(this, 3));
        animator.setDuration(250);
        return animator;
    }

    @Override
    public final View O(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.O(inflater, container, savedInstanceState);
        // Orientation 0 is horizontal.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));

        binding.button.setOnClickListener(new DialogClickListener(this, 11));
        binding.rootLayout.setTranslationY(DensityUtil.displayMetrics.heightPixels / 2.0F);

        Rect cropRect = viewModel.cropArea;
        int rotateAngle = viewModel.rotatedDegrees;
        Bitmap targetBitmap = viewModel.getCachedBitmap();
        ShapeableImageView squareImageView = binding.thumbnailImage;

        // With no crop area the cached bitmap must be non-null, because its size sizes the view.
        if (cropRect == null) {
            squareImageView.setScaleType(ImageView.ScaleType.MATRIX);
            ViewGroup.LayoutParams params = squareImageView.getLayoutParams();
            // The view takes the bitmap's pixel size, and the matrix scales by 1.0001 about the
            // bitmap's bottom-right corner.
            params.width = targetBitmap.getWidth();
            params.height = targetBitmap.getHeight();
            Matrix matrix = new Matrix();
            float scale = 1.0001F;
            matrix.postScale(scale, scale, targetBitmap.getWidth(), targetBitmap.getHeight());
            squareImageView.setImageMatrix(matrix);
            // Rotation is applied to the view itself, not to the matrix.
            squareImageView.setRotation(rotateAngle);
        } else {
            CancelClickListener.applyCrop(squareImageView, cropRect, rotateAngle);
        }

        ViewGroup.LayoutParams params = binding.thumbnailImage.getLayoutParams();
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) params;
        // 0 is the parent id and -1 means unset, so the thumbnail's bottom attaches to the
        // parent's bottom instead of sitting above another view.
        layoutParams.bottomToBottom = 0;
        layoutParams.bottomToTop = -1;
        layoutParams.setMargins(0, 0, 0, 0);
        // Reassigning the edited params requests a new layout with them.
        binding.thumbnailImage.setLayoutParams(layoutParams);

        return rootView;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.filter_panel;
    }

    @Override
    public final Class getViewModelClass() {
        return PhotoEditorViewModel.class;
    }

    /** The panels share the host activity's view model, which holds the photo being edited. */
    @Override
    public final boolean usesOwnStore() {
        return false;
    }
}
