/*
 * Provides a horizontal color slider. The SeekBar track is a 15-stop gradient of PRESET_COLORS,
 * and the thumb is filled with the color under it. While the user drags, an indicator swatch
 * follows the thumb and shows that color; it animates in on touch and fades out on release. Every
 * progress change maps progress / max to a color through colorAt. If a listener is set, the color
 * is also written straight into the PhotoEditorViewModel that the listener holds as its target.
 */
package com.garlador.client.libmeitu.widget;

import androidx.constraintlayout.widget.ConstraintLayout;
import K.i_2;

import app.emoji.picker.PhotoEditorViewModel;

import app.ui.ColorPickerBarUpdateListener;
import app.ui.ColorPickerBarAnimatorAdapter;
import listener.ColorPickerListener;

import app.util3.DensityUtil;

import garlador.callbacks.MultiCallback;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;

import com.garlador.client.libmeitu.R;

import app.effect.Effect;
import app.effect.ColorEffect;

/**
 * 拖动颜色进度条时，根据拖动位置显示一个颜色块
 */
public class ColorPickerBar extends FrameLayout implements SeekBar.OnSeekBarChangeListener {

    /**
     * This is the thumb's current GradientDrawable, recoloured on each progress change.
     */
    public final GradientDrawable barBackground;
    public final ViewGroup indicatorLayout;
    /**
     * True only between onStartTrackingTouch and onStopTrackingTouch; the indicator is moved and
     * recoloured only while it is set.
     */
    public boolean tracking = false;
    public int currentColor;
    /**
     * colors and positions must have the same length, 15 each, because colorAt indexes both with
     * the same i.
     */
    public final int[] colors = PRESET_COLORS;

    public static final int[] PRESET_COLORS = {
            0xFFFFFFFF, 0xFFFF0000, 0xFFFFA200, 0xFFFFFF00, 0xFF86FF00, 0xFF00FF2B, 0xFF00F998, 0xFF00FFEA, 0xFF007FFB,
            0xFF0021FE, 0xFF5C00FF, 0xFFD900FF, 0xFFFF0252, 0xFFFF0169, 0xFF000000
    };
    public final float[] positions = PRESET_POSITIONS;
    /**
     * Must rise from exactly 0 to exactly 1. colorAt takes the first stop at or above the position
     * and relies on the last stop being 1.0 to always return.
     */
    public static final float[] PRESET_POSITIONS = {
            0.0F, 0.067F, 0.13F, 0.2F, 0.27F, 0.34F, 0.4F, 0.47F,
            0.53F, 0.6F, 0.67F, 0.74F, 0.8F, 0.87F, 1.0F
    };

    public ColorPickerBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);

        LayoutInflater.from(context).inflate(R.layout.layout_seekbar, this, true);

        setClipChildren(false);
        setClipToPadding(false);

        // Assign resource variables
        indicatorLayout = findViewById(R.id.indicator_layout);
        indicatorLayout.setVisibility(INVISIBLE);

        AppCompatSeekBar seekBar = findViewById(R.id.color_bar);
        // mutate gives this bar its own drawable state, so recolouring the gradient does not
        // change other users of the same resource.
        LayerDrawable dl = (LayerDrawable) i_2.a(getResources(),
                R.drawable.background_color_seekbar, null).mutate();
        GradientDrawable background = (GradientDrawable) dl.getDrawable(0);
        // Gradient offsets are only accepted from API 29. Older versions space the 15 colors
        // evenly, 1/14 (about 0.071) apart, which is close to the preset stops.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            background.setColors(colors, positions);
        } else {
            background.setColors(colors);
        }

        // This 9 dp is the padding that updateIndicator subtracts to get the usable track width.
        int padding = DensityUtil.dpToPx(9);
        seekBar.setPadding(padding, 0, padding, 0);
        seekBar.setProgressDrawable(dl);

        StateListDrawable dl2 = (StateListDrawable) i_2.a(getResources(),
                R.drawable.thumb_custom, null).mutate();
        // getCurrent returns the drawable for the thumb's current state, so only that state's fill
        // is recoloured.
        background = (GradientDrawable) dl2.getCurrent();
        seekBar.setThumb(dl2);
        this.barBackground = background;

        seekBar.setOnSeekBarChangeListener(this);

        // Starts the thumb at the color for the layout's initial progress, before any user input.
        currentColor = colorAt((float) seekBar.getProgress() / seekBar.getMax());
        background.setColor(currentColor);
    }

    /**
     * Centres the indicator over the thumb. For example, with progress 50 of 100, a 300 px bar, 18
     * px padding on each side and a 40 px indicator, the track is 264 px, dx is 132, and the
     * translation is 132 + 18 - 20 = 130.
     */
    public final void updateIndicator(SeekBar seekBar) {
        float dx = (float) seekBar.getProgress() / seekBar.getMax() *
                (seekBar.getWidth() - seekBar.getPaddingStart() - seekBar.getPaddingEnd());
        indicatorLayout.setTranslationX(dx + seekBar.getPaddingStart() - indicatorLayout.getWidth() / 2f);
    }

    /**
     * Interpolates linearly in RGB between the two stops around the position, always at full
     * alpha. Positions at or below 0 and at or above 1 return the end colors, so the loop never
     * uses index -1 and always returns before the final -1. For example, 0.1 falls between stops
     * 0.067 and 0.13, so p is about 0.524. Green rises from 0 to 162, giving (int)(84.9 + 0.5) =
     * 85, and the result is argb(255, 255, 85, 0).
     */
    public final int colorAt(float position) {
        if (position >= 1) {
            return colors[colors.length - 1];
        }
        if (position <= 0) {
            return colors[0];
        }
        for (int i = 0; i < positions.length; i++) {
            if (position <= positions[i]) {
                int left = i - 1;
                int lr = Color.red(colors[left]);
                int lg = Color.green(colors[left]);
                int lb = Color.blue(colors[left]);
                int rr = Color.red(colors[i]);
                int rg = Color.green(colors[i]);
                int rb = Color.blue(colors[i]);
                float pl = positions[left];
                float pr = positions[i];
                float p = (position - pl) / (pr - pl);
                int a = 255;
                // Adding 0.5 before the truncating cast rounds each channel to the nearest value.
                // The result stays within 0 to 255 because it lies between two valid channel
                // values.
                int r = (int) ((rr - lr) * p + 0.5 + lr);
                int g = (int) ((rg - lg) * p + 0.5 + lg);
                int b = (int) ((rb - lb) * p + 0.5 + lb);
                return Color.argb(a, r, g, b);
            }
        }
        return -1;
    }

    public int getColor() {
        return currentColor;
    }

    /**
     * Cancels any animator still running so none of them keeps changing the layout after the view
     * leaves the window.
     */
    @Override
    public final void onDetachedFromWindow() {
        if (hideAnimator != null) {
            hideAnimator.cancel();
        }
        if (fadeOutAnimator != null) {
            fadeOutAnimator.cancel();
        }
        if (shrinkAnimator != null) {
            shrinkAnimator.cancel();
        }
        if (expandAnimator != null) {
            expandAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        currentColor = colorAt((float) progress / seekBar.getMax());
        barBackground.setColor(currentColor);
        if (tracking) {
            updateIndicator(seekBar);
            indicatorLayout.getChildAt(0).setBackground(new ColorDrawable(currentColor));
        }
        if (this.colorListener != null) {
            // Push the picked color to the photo editor
            int color = currentColor;
            // Requires the listener to be a MultiCallback whose target is a PhotoEditorViewModel.
            // Any other listener type fails this cast.
            PhotoEditorViewModel model = (PhotoEditorViewModel) ((MultiCallback) this.colorListener).target;
            // Only a real change marks the model dirty, updates overlayColor, updates the paint of
            // a current ColorEffect, and sends notifyChange(330). Moving across stops with the
            // same color sends nothing.
            if (model.overlayColor != color) {
                model.dirty = true;
                model.overlayColor = color;
                Effect effect = model.effect;
                if (effect != null && effect instanceof ColorEffect) {
                    ((ColorEffect) effect).paint.setColor(color);
                }
                model.notifyChange(330);
            }
        }
    }

    /**
     * The expand animator is built once and reused; it runs from -10 dp to 15 dp over 100 ms. The
     * bottom margin is reset to -10 dp only at that first build. Any running shrink or hide is
     * cancelled first so the two do not fight over the indicator.
     */
    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        updateIndicator(seekBar);

        if (expandAnimator == null) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) indicatorLayout.getLayoutParams();
            layoutParams.bottomMargin = DensityUtil.dpToPx(-10);
            // The pivot is set to the bottom centre so any scaling of the indicator stays anchored
            // above the thumb.
            indicatorLayout.setPivotY(indicatorLayout.getHeight());
            indicatorLayout.setPivotX(indicatorLayout.getWidth() / 2f);
            expandAnimator = ValueAnimator.ofInt(DensityUtil.dpToPx(-10), DensityUtil.dpToPx(15));
            expandAnimator.addUpdateListener(new ColorPickerBarUpdateListener(this, 3));
            expandAnimator.addListener(new ColorPickerBarAnimatorAdapter(this, 2));
            expandAnimator.setDuration(100);
        }

        if (shrinkAnimator != null) {
            shrinkAnimator.cancel();
        }

        if (hideAnimator != null) {
            hideAnimator.cancel();
        }

        expandAnimator.start();
        tracking = true;
    }

    /**
     * Fade-out is built once and reused, running from 1 to 0.2 over 200 ms. The thumb fill's alpha
     * drops to 0 at once. Clearing tracking stops further indicator moves even though progress
     * callbacks continue.
     */
    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        if (fadeOutAnimator == null) {
            fadeOutAnimator = ValueAnimator.ofFloat(1, 0.2f);
            fadeOutAnimator.setDuration(200);
            fadeOutAnimator.addUpdateListener(new ColorPickerBarUpdateListener(this, 1));
            fadeOutAnimator.addListener(new ColorPickerBarAnimatorAdapter(this, 0));
        }

        if (expandAnimator != null) {
            expandAnimator.cancel();
        }

        if (hideAnimator != null) {
            hideAnimator.cancel();
        }

        barBackground.setAlpha(0);
        fadeOutAnimator.start();
        tracking = false;
    }

    public ValueAnimator fadeOutAnimator;
    public ValueAnimator shrinkAnimator;
    public ValueAnimator expandAnimator;
    public ValueAnimator hideAnimator;


    /**
     * While this is null, color changes only update the bar itself.
     */
    public ColorPickerListener colorListener;

    public void setOnColorPickerListener(ColorPickerListener listener) {
        this.colorListener = listener;
    }

}
