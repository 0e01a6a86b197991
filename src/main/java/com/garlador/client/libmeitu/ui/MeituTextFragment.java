/*
 * Shows a text panel that turns typed text into a text sticker in the shared PhotoEditorViewModel.
 * When its view is created, a blurred, tinted copy of the sticker view fills the background behind
 * the panel's own content. On start the text field takes focus, the keyboard is requested, and a
 * delayed task is posted if the colour picker sits at or below its resting margin. commitText
 * hides the keyboard, creates, edits or removes the text sticker, then animates the colour
 * picker's bottom margin back to KEYBOARD_MARGIN. Destroying the view hides the keyboard and
 * clears the current effect.
 */
package com.garlador.client.libmeitu.ui;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import app.ui.support.FieldTextWatcher;

import app.textinput.BlurTouchListener;
import app.textinput.StateAnimatorListener;

import app.binding.ColorPickerBinding;

import app.emoji.picker.MarginAnimationListener;
import app.emoji.picker.TextFragmentClickListener;
import app.emoji.picker.PhotoEditorViewModel;

import app.ui.BlurView;

import app.util3.DensityUtil;
import app.util3.Analytics;
import app.util3.AndroidUtils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.Layout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;

import com.garlador.client.libmeitu.R;

import java.util.ArrayList;

import app.paging.ui.DataBindingFragment;

import app.sticker.StickerItem;
import app.sticker.TextStickerItem;

import app.garlador.callback.DispatchTask;

/**
 * 添加文字
 */
public class MeituTextFragment extends DataBindingFragment<ColorPickerBinding, PhotoEditorViewModel> {
    /**
     * Resting bottom margin of the colour picker, 20 dp. commitText animates back to it, and
     * ensureKeyboardVisible schedules nothing while the margin is above it.
     */
    public static final int KEYBOARD_MARGIN = DensityUtil.dpToPx(20.0F);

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
        return R.layout.fragment_text_layout;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);

        // A full-size BlurView (-1 is MATCH_PARENT) blurs the activity's sticker_view at
        // one-eighth resolution with radius 8, under a translucent dark overlay. Adding it at
        // index 0 keeps it behind the panel's other children.
        final BlurView deformationRectView = new BlurView(getContext());
        deformationRectView.setLayoutParams(new CoordinatorLayout.LayoutParams(-1, -1));
        deformationRectView.setBlurredView(requireActivity().findViewById(R.id.sticker_view));
        deformationRectView.setDownsampleFactor(8);
        deformationRectView.setBlurRadius(8);
        deformationRectView.setOverlayColor(Color.argb(0xa3, 0x10, 0x0c, 0x0c));
        binding.layout.addView(deformationRectView, 0);
        deformationRectView.setOnTouchListener(new BlurTouchListener(this, 1));

        binding.text.setOnClickListener(new TextFragmentClickListener(this));
        binding.text.addTextChangedListener(new FieldTextWatcher(this, 1));
        return root;
    }

    @Override
    public final void onDestroyView() {
        // The keyboard is hidden and the current effect cleared, so the view model no longer holds
        // a text sticker as its effect after the panel closes.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.text.getWindowToken(), 0);
        ((PhotoEditorViewModel) viewModel).setEffect(null);
        super.onDestroyView();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Focus comes first so the keyboard request applies to the text field.
        binding.text.requestFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        //显示软件盘
        imm.showSoftInput(binding.text, InputMethodManager.SHOW_IMPLICIT);
        ensureKeyboardVisible();
    }

    public final void commitText() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.text.getWindowToken(), 0);
        PhotoEditorViewModel vm = (PhotoEditorViewModel) viewModel;
        // Newlines are dropped, so "Hi\nthere" becomes "Hithere". dirty is set even when nothing
        // ends up changing.
        String text = binding.text.getText().toString().replace("\n", "");
        vm.dirty = true;
        StickerItem effect = ((PhotoEditorViewModel) viewModel).effect;
        ArrayList list = ((PhotoEditorViewModel) viewModel).filterItems;
        // With no text sticker as the current effect, only non-blank text creates one. It takes
        // the view model's overlayColor and a 36 sp size, for example 108 px at scaledDensity 3,
        // which also becomes its maxTextSize before resizeText fits it.
        if (effect == null || ! (effect instanceof TextStickerItem)) {
            if (!text.trim().isEmpty()) {
                TextStickerItem effect1 = new TextStickerItem(AndroidUtils.app);
                effect1.setText(text);
                Paint paint = effect1.textPaint;
                paint.setColor(vm.overlayColor);
                paint.setTextSize(36.0F * effect1.context.getResources().getDisplayMetrics().scaledDensity);
                effect1.maxTextSize = paint.getTextSize();
                effect1.alignment = Layout.Alignment.ALIGN_CENTER;
                effect1.resizeText();
                list.add(effect1);
                ((PhotoEditorViewModel) viewModel).notifyChange(319);
                ((PhotoEditorViewModel) viewModel).dirty = true;
                Analytics.logEvent("event_sticker_text");
            }
        } else {
            // When a text sticker is being edited, blank text removes it from filterItems, while
            // other text replaces its content and refits it. Both paths notify 319 and 107.
            if (text.trim().isEmpty()) {
                list.remove(effect);
                ((PhotoEditorViewModel) viewModel).notifyChange(319);
                ((PhotoEditorViewModel) viewModel).notifyChange(107);
            } else {
                TextStickerItem effect1 = (TextStickerItem) effect;
                effect1.setText(text);
                effect1.resizeText();
                ((PhotoEditorViewModel) viewModel).notifyChange(319);
                ((PhotoEditorViewModel) viewModel).notifyChange(107);
            }
        }

        StateAnimatorListener onAnimationEndListener = new StateAnimatorListener(this, 4);
        // StateAnimatorListener variant 4 runs once the margin is back at rest, even when no
        // animation is needed.
        animateBottomMargin(MeituTextFragment.KEYBOARD_MARGIN, onAnimationEndListener);
    }

    public final void animateBottomMargin(int newMargin, final StateAnimatorListener onAnimationEndListener) {
        CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) binding.colorPicker.getLayoutParams();
        // When the margin already equals the target, the end listener is called directly with a
        // null animator, so callers get their follow-up either way.
        if (newMargin == lp.bottomMargin) {
            if (onAnimationEndListener != null) {
                onAnimationEndListener.onAnimationEnd(null);
            }
            return;
        }

        // Otherwise the margin animates from its current value to the target over 250 ms, and
        // MarginAnimationListener writes each value into lp.
        ValueAnimator va = ValueAnimator.ofInt(lp.bottomMargin, newMargin);
        va.setDuration(250);
        va.setInterpolator(new AccelerateDecelerateInterpolator());
        va.addUpdateListener(new MarginAnimationListener(this, va, lp));
        if (onAnimationEndListener != null) {
            va.addListener(onAnimationEndListener);
        }
        va.start();
    }

    public final void ensureKeyboardVisible() {
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) binding.colorPicker.getLayoutParams();
        // A margin above KEYBOARD_MARGIN is taken as already moved, so nothing is scheduled.
        if (params.bottomMargin > KEYBOARD_MARGIN) {
            return;
        }

        // The Handler uses the calling thread's looper, the main thread when called from onStart,
        // and DispatchTask 15 runs 450 ms later.
        final Handler handler = new Handler();
        handler.postDelayed(new DispatchTask(this, 15), 450);
    }
}
