/*
 * Provides a toolbar with gallery, adjust, light and share buttons and a close button, over a
 * dark-to-clear vertical gradient. A close click is passed to the ToolBarListener at any time. Any
 * other button hides close, records the clicked view, and starts two animators: a width animator
 * handled by AnimatorUpdateHandler, and a delayed bounce on the clicked button. The animating flag
 * is set by the first tool click and blocks later tool clicks while it stays true.
 */
package com.garlador.client.libmeitu.widget;

import app.garlador.ui.AnimatorUpdateHandler;

import app.ui.ViewAlphaUpdateListener;
import app.ui.CallbackAnimatorListener;
import app.ui.MultiAnimatorListener;
import app.ui.ToolBarListener;

import app.util3.DensityUtil;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.BounceInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.garlador.client.libmeitu.R;

public class ToolBar extends FrameLayout implements View.OnClickListener {

    public static final int CHILD_COUNT = 0;
    public final LinearLayoutCompat container;
    public boolean animating = false;
    public ToolBarListener listener;
    public final View closeButton;
    public View selectedView;

    public ToolBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0, 0);

        LayoutInflater.from(context).inflate(R.layout.layout_toolbar, this, true);

        closeButton = findViewById(R.id.close);
        closeButton.setOnClickListener(this);

        findViewById(R.id.btn_gallery).setOnClickListener(this);
        findViewById(R.id.btn_adjust).setOnClickListener(this);
        findViewById(R.id.btn_light).setOnClickListener(this);
        findViewById(R.id.btn_share).setOnClickListener(this);

        container = findViewById(R.id.container);

        GradientDrawable background = new GradientDrawable();
        int[] colors = new int[]{
                0x3D000000, 0x0F000000, 0x05000000, 0x00000000
        };
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Gradient offsets need API 29. Before that, the four colors are spaced evenly, at 0,
            // 1/3, 2/3 and 1.
            background.setColors(colors, new float[]{0f, 0.6f, 0.85f, 1f});
        } else {
            background.setColors(colors);
        }
        setBackground(background);
    }

    @Override
    public void onClick(View v) {
        // Close is handled even while an animation runs, and it does not change selectedView.
        if (v.getId() == R.id.close) {
            if (listener != null) {
                listener.onClose(v);
            }
            return;
        }

        if (animating) {
            return;
        }
        animating = true;

        closeButton.setVisibility(GONE);

        selectedView = v;

        // The tag holds the position of the clicked button
        final int count = Integer.parseInt((String) v.getTag());
        final int defaultWidth = DensityUtil.dpToPx(48);
        v.setBackgroundResource(R.drawable.button_tip_ripple);

        // Animates from the container width minus count buttons down to one button width. For
        // example, at 2x density 48 dp is 96 px, so with a 400 px container and count 1 it runs
        // from 304 to 96 px in 200 ms.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(container.getWidth() - count * defaultWidth, defaultWidth);
        valueAnimator.addUpdateListener(new AnimatorUpdateHandler(this, 6));
        valueAnimator.addListener(new CallbackAnimatorListener(this, count, 0));

        valueAnimator.setDuration(200);
        valueAnimator.setInterpolator(new AccelerateInterpolator());
        valueAnimator.start();

        // The 300 ms delay lets the 200 ms width animation finish first, then values from 0.8 to 1
        // bounce over 500 ms.
        ValueAnimator scaleAnimator = ValueAnimator.ofFloat(0.8f, 1f);
        scaleAnimator.addUpdateListener(new ViewAlphaUpdateListener(v, 0));
        scaleAnimator.addListener(new MultiAnimatorListener(0, this, v));
        scaleAnimator.setDuration(500);
        scaleAnimator.setInterpolator(new BounceInterpolator());
        scaleAnimator.setStartDelay(300);
        scaleAnimator.start();
    }

    public void setEventListener(ToolBarListener listener) {
        this.listener = listener;
    }

}
