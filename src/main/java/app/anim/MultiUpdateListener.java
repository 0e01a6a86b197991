package app.anim;

import android.animation.ValueAnimator;

import app.tarot.ShuffleCallback;

import com.garlador.client.ui.tarot.widget.TarotShuffleView;

/**
 * Animator update listener picked by kind. Kind 6 runs the phase after a tarot card has turned
 * over: the animated fraction (0 to 1) is the card's progress, and the view redraws.
 */
public final class MultiUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final TarotShuffleView view;
    public final ShuffleCallback card;

    public MultiUpdateListener(int kind, TarotShuffleView view, ShuffleCallback card) {
        this.kind = kind;
        this.view = view;
        this.card = card;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        card.progress = (Float) animation.getAnimatedValue();
        view.invalidate();
    }
}
