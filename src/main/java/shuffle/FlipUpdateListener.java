package shuffle;

import android.animation.ValueAnimator;

import app.tarot.ShuffleCallback;
import com.garlador.client.ui.tarot.widget.TarotShuffleView;

/**
 * Flips a tapped card: over the animation (0 to 100) the card moves from its place in the fan
 * to the tap point, straightens, and turns over halfway (scaleX goes to 0 and back), face up.
 */
public final class FlipUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final TarotShuffleView view;
    public final ShuffleCallback card;
    public final float startX;
    public final float endX;
    public final float startY;
    public final float endY;
    public final float startScaleX;
    public final float startRotation;

    public FlipUpdateListener(TarotShuffleView view, ShuffleCallback card, float startX, float endX, float startY, float endY, float startScaleX, float startRotation) {
        this.view = view;
        this.card = card;
        this.startX = startX;
        this.endX = endX;
        this.startY = startY;
        this.endY = endY;
        this.startScaleX = startScaleX;
        this.startRotation = startRotation;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float fraction = ((Integer) animation.getAnimatedValue()) / 100f;
        card.x = startX + (endX - startX) * fraction;
        card.y = startY + (endY - startY) * fraction;
        card.rotation = startRotation * (1f - fraction);
        card.scaleX = startScaleX * Math.abs(1f - 2f * fraction);
        if (fraction >= 0.5f) {
            card.faceUp = true;
        }
        view.invalidate();
    }
}
