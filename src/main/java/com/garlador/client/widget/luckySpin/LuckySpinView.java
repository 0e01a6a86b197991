/*
 * Holds six gift slots filled from URLs with Glide, plus a spin animation. spin cancels any
 * running animator, resets highlightIndex to -1 and animates a float from 0 to four full turns
 * plus 60 per slot index over 2.5 s with ease-in and ease-out. Update and lifecycle listeners
 * built from this view handle the frames and the end. setDrawListener only stores spinListener.
 */
package com.garlador.client.widget.luckySpin;

import app.share.AnimatedUpdateListener;

import app.ui.CallbackAnimatorListener;

import action.Action;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.garlador.client.R;

public class LuckySpinView extends ConstraintLayout {
    /**
     * Slots follow the layout ids gift_0 to gift_5; six 60-step slots make up one 360 turn.
     */
    public final AppCompatImageView[] giftViews;
    @Nullable
    public ValueAnimator spinAnimator;
    /**
     * Reset to -1 at the start of each spin.
     */
    public int highlightIndex;
    @Nullable
    public Action spinListener;

    public LuckySpinView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        final LayoutInflater layoutInflater = LayoutInflater.from(context);
        layoutInflater.inflate(R.layout.lucky_spin_widget, this, true);

        giftViews = new AppCompatImageView[6];
        giftViews[0] = findViewById(R.id.lucky_spin_gift_0);
        giftViews[1] = findViewById(R.id.lucky_spin_gift_1);
        giftViews[2] = findViewById(R.id.lucky_spin_gift_2);
        giftViews[3] = findViewById(R.id.lucky_spin_gift_3);
        giftViews[4] = findViewById(R.id.lucky_spin_gift_4);
        giftViews[5] = findViewById(R.id.lucky_spin_gift_5);
    }

    public void setDrawListener(@Nullable final Action spinListener) {
        this.spinListener = spinListener;
    }

    public void setGifts(final String[] urls) {
        // A null array leaves current images as they are; url i is loaded into slot i.
        if (urls != null) {
            for (int i = 0; i < urls.length; i++) {
                Glide.with(giftViews[i]).load(urls[i]).into(giftViews[i]);
            }
        }
    }

    public final void spin(final int selectedIndex) {

        if (spinAnimator != null) {
            // Cancelling first keeps two spin animators from running on the same view at once.
            spinAnimator.cancel();
        }

        highlightIndex = -1;

        // Example: selectedIndex 2 gives 1440 + 120 = 1560, which is four full turns plus 120.
        spinAnimator = ValueAnimator.ofFloat(0, 360 * 4 + 60 * selectedIndex);
        final TimeInterpolator interpolator = new AccelerateDecelerateInterpolator();
        spinAnimator.setInterpolator(interpolator);
        spinAnimator.setDuration(2500);
        spinAnimator.addUpdateListener(new AnimatedUpdateListener(this, 9));

        // The lifecycle listener receives selectedIndex along with this view.
        spinAnimator.addListener(new CallbackAnimatorListener(this, selectedIndex, 1));
        spinAnimator.start();
    }
}
