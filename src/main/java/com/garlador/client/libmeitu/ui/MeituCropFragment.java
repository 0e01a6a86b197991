/*
 * Crop panel for the shared photo editor: it shows a cropper over the image, lets the user pick a
 * free or fixed aspect ratio and rotate by 90 degrees, and the tag "0" handler writes the crop
 * rectangle and rotation into the activity-wide PhotoEditorViewModel before going back. O wires
 * seven controls to onClick, which dispatches on each view's String tag, and reads an "op"
 * argument that decides which controls are shown and which is selected first. selectedView tracks
 * the highlighted option while tintTextView recolours old and new choices. N slides the panel up
 * from half a screen below on entry.
 */
package com.garlador.client.libmeitu.ui;

import androidx.constraintlayout.widget.ConstraintLayout;
import device.DeviceUtil;

import app.share.AnimatedUpdateListener;

import app.binding.AbstractCropBinding;

import app.emoji.picker.PhotoEditorViewModel;

import app.util3.DensityUtil;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garlador.client.libmeitu.R;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.theartofdev.edmodo.cropper.CropOverlayView;

import app.paging.ui.DataBindingFragment;

public class MeituCropFragment extends DataBindingFragment<AbstractCropBinding, PhotoEditorViewModel> implements View.OnClickListener {

    /**
     * Option currently drawn in the primary colour; resetCropView sets it to rotateLabel and each
     * ratio tag moves it to the clicked view.
     */
    public TextView selectedView;

    /**
     * Recolours both the text and the top compound drawable, so the view must have a top drawable;
     * mutate keeps the colour filter off other views sharing that drawable, and the early check
     * skips the work when the colour is already applied.
     */
    public static void tintTextView(TextView textView, int color) {
        if (textView.getCurrentTextColor() != color) {
            Drawable drawable = textView.getCompoundDrawables()[1].mutate();
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
            textView.setTextColor(color);
        }
    }

    /**
     * Returns no animator on exit; on entry it counts from half the display height down to 0 after
     * a 250 ms delay, for example 1200 to 0 on a 2400-pixel screen, matching the translationY that
     * O sets.
     */
    @Override
    public final Animator N(int transit, boolean enter) {
        if (!enter) {
            return null;
        } else {
            var animator = ValueAnimator.ofInt(DensityUtil.displayMetrics.heightPixels / 2, 0);
            animator.setStartDelay(250);
            animator.addUpdateListener(
                    new AnimatedUpdateListener(this, 3));
            animator.setDuration(250);
            return animator;
        }
    }

    @Override
    public final View O(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        var rootView = super.O(inflater, container, savedInstanceState);

        resetCropView();
        // Mode 0 starts the crop window inset by 10% of the image on each side; any other mode
        // starts it at the full image.
        binding.cropView.setInitialCropWindowPaddingRatio(viewModel.mode == 0 ? 0.1f : 0.0f);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.cropView.getLayoutParams();
        // Pushes the cropper below the status bar, adding to whatever top margin the layout
        // already gave.
        layoutParams.topMargin += DeviceUtil.getStatusBarHeight();

        // All seven views share onClick, which branches on the view's tag, so each needs a String
        // tag in the layout.
        binding.shareButton.setOnClickListener(this);
        binding.saveLabel.setOnClickListener(this);
        binding.cancelLabel.setOnClickListener(this);
        binding.rotateLabel.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
        binding.subtitleText.setOnClickListener(this);
        binding.cropHint.setOnClickListener(this);


        Bundle arguments = getArguments();
        if (arguments != null) {
            // "op" is a product of primes; each prime divisor shows one option
            int op = arguments.getInt("op");
            // A missing or zero "op" leaves the layout's own visibility untouched; without this
            // check every modulo below would be 0 and all options would show.
            if (op != 0) {
                binding.saveLabel.setVisibility((op % 2 == 0) ? View.VISIBLE : View.GONE);
                binding.cancelLabel.setVisibility((op % 3 == 0) ? View.VISIBLE : View.GONE);
                // clicked records whether some option is already selected; lastClicked ends up 0
                // only when none of the factors 5, 7 and 11 is present, the one case where
                // cropHint gets the click.
                int lastClicked = 1;
                int clicked;
                // rotateLabel was already selected by resetCropView, so showing it counts as a
                // selection.
                if (op % 5 == 0) {
                    binding.rotateLabel.setVisibility(View.VISIBLE);
                    clicked = 1;
                } else {
                    binding.rotateLabel.setVisibility(View.GONE);
                    clicked = 0;
                }

                if (op % 7 == 0) {
                    binding.titleText.setVisibility(View.VISIBLE);
                    if (clicked == 0) {
                        binding.titleText.performClick();
                        clicked = 1;
                    }
                } else {
                    binding.titleText.setVisibility(View.GONE);
                }

                if (op % 11 == 0) {
                    binding.subtitleText.setVisibility(View.VISIBLE);
                    // With rotateLabel and titleText hidden, clicking subtitleText makes it the
                    // visible selection instead.
                    if (clicked == 0) {
                        binding.subtitleText.performClick();
                    } else {
                        lastClicked = clicked;
                    }
                }  else {
                    binding.subtitleText.setVisibility(View.GONE);
                    lastClicked = clicked;
                }

                // Example: op = 2 * 3 * 13 = 78 shows saveLabel, cancelLabel and cropHint, and
                // with 5, 7 and 11 all absent cropHint is clicked to become the selection.
                if (op % 13 == 0) {
                    binding.cropHint.setVisibility(View.VISIBLE);
                    if (lastClicked == 0) {
                        binding.cropHint.performClick();
                    }
                } else {
                    binding.cropHint.setVisibility(View.GONE);
                }
            }
        }
        // Starts the panel shifted down by half the display height, the value N's entry animator
        // begins from.
        binding.rootLayout.setTranslationY(DensityUtil.displayMetrics.heightPixels / 2.0f);

        return rootView;
    }

    @Override
    public final void Q() {
        // Drops the preview bitmap held by the shared view model, which would otherwise keep it
        // after this panel's view is gone.
        viewModel.previewBitmap = null;
        super.Q();
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.crop_panel;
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

    /**
     * Returns the cropper to a free ratio, no rotation and a cleared crop rectangle, and
     * highlights rotateLabel; O runs it before handling "op", so the performClick calls there
     * start from this state.
     */
    public final void resetCropView() {
        binding.cropView.setFixedAspectRatio(false);
        binding.cropView.setRotatedDegrees(0);
        selectedView = binding.rotateLabel;
        binding.cropView.setCropRect(null);
        tintTextView(binding.rotateLabel, requireContext().getColor(R.color.colorPrimary));
    }

    @Override
    public void onClick(View clickedView) {
        // The cast requires a String tag; a tag matching no case does nothing.
        final String tag = (String) clickedView.getTag();
        switch (tag) {
            // Stores the current crop rectangle, then leaves through the activity's back handling.
            case "0": {
                viewModel.setCropArea(binding.cropView.getCropRect());
                PhotoEditorViewModel model = viewModel;
                int rotatedDegrees = binding.cropView.getRotatedDegrees();
                // Rotation is copied and H is called with 289 and 288 only when the cropper's
                // degrees differ from the stored value, so an unchanged rotation triggers nothing.
                if (rotatedDegrees != model.rotatedDegrees) {
                    model.rotatedDegrees = rotatedDegrees;
                    model.H(289);
                    model.H(288);
                }
                e0().onBackPressed();
                break;
            }
            // Undoes the cropper view, the stored crop area and the stored rotation, calling H
            // only when the rotation was not already 0.
            case "1": {
                resetCropView();
                viewModel.setCropArea(null);
                PhotoEditorViewModel model = viewModel;
                if (model.rotatedDegrees != 0) {
                    model.rotatedDegrees = 0;
                    model.H(289);
                    model.H(288);
                }
                break;
            }
            case "2":
                // Each press asks the cropper for 90 degrees more than its current rotation.
                binding.cropView.setRotatedDegrees(binding.cropView.getRotatedDegrees() + 90);
                break;
            // Ratio options all move the highlight the same way, old view back to black and
            // clicked view to the primary colour; this one frees the aspect ratio.
            case "3":
                tintTextView(selectedView, requireContext().getColor(R.color.black));
                selectedView = (TextView) clickedView;
                tintTextView(selectedView, requireContext().getColor(R.color.colorPrimary));
                binding.cropView.setFixedAspectRatio(false);
                break;
            // Locks a square window: ratio X 1 and Y 1 hold a crop 300 pixels wide at 300 tall.
            case "4": {
                tintTextView(selectedView, requireContext().getColor(R.color.black));
                selectedView = (TextView) clickedView;
                tintTextView(selectedView, requireContext().getColor(R.color.colorPrimary));
                binding.cropView.setFixedAspectRatio(true);
                CropImageView cropView = binding.cropView;
                CropOverlayView overlayView = cropView.c;
                overlayView.setAspectRatioX(1);
                overlayView.setAspectRatioY(1);
                cropView.setFixedAspectRatio(true);
                break;
            }
            // Locks 3:4, so a window 300 pixels wide is held at 400 tall.
            case "5": {

                tintTextView(selectedView, requireContext().getColor(R.color.black));
                selectedView = (TextView) clickedView;
                tintTextView(selectedView, requireContext().getColor(R.color.colorPrimary));
                binding.cropView.setFixedAspectRatio(true);
                CropImageView cropView = binding.cropView;
                CropOverlayView overlayView = cropView.c;
                overlayView.setAspectRatioX(3);
                overlayView.setAspectRatioY(4);
                cropView.setFixedAspectRatio(true);
                break;
            }
            // Locks 9:16, so a window 900 pixels wide is held at 1600 tall.
            case "6": {
                tintTextView(selectedView, requireContext().getColor(R.color.black));
                selectedView = (TextView) clickedView;
                tintTextView(selectedView, requireContext().getColor(R.color.colorPrimary));
                binding.cropView.setFixedAspectRatio(true);
                CropImageView cropView = binding.cropView;
                CropOverlayView overlayView = cropView.c;
                overlayView.setAspectRatioX(9);
                overlayView.setAspectRatioY(16);
                cropView.setFixedAspectRatio(true);
                break;
            }
        }
    }
}
