/*
 * Per-frame listener for a ValueAnimator whose animated value is a Float, normally moving from 0
 * to 1. Mode 0 drives a TeamScoresView: the delta label slides left and fades out, while the score
 * text counts up from scores toward scores plus delta. Any other mode drives a PetTarotActivity:
 * its title and text views fade in, and its avatar and one text slide down into place. In both
 * modes distance sets how far the views move.
 */
package app.ui2;

import app.ui.binding.BaseTarotBinding;
import app.paging.ui.DataBindingActivity;

import android.animation.ValueAnimator;
import android.view.KeyEvent;

import com.garlador.client.ui.tarot.PetTarotActivity;
import com.garlador.client.widget.game.TeamScoresView;

public final class AnimationUpdateHandler implements ValueAnimator.AnimatorUpdateListener {

    public final int mode;
    public final KeyEvent.Callback target;
    public final int distance;

    public AnimationUpdateHandler(KeyEvent.Callback target, int distance, int mode) {
        this.mode = mode;
        this.target = target;
        this.distance = distance;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        int forceType = this.distance;
        KeyEvent.Callback target = this.target;
        switch (mode) {
            case 0: {
                TeamScoresView view =  (TeamScoresView)target;
                float percentage = (Float) animator.getAnimatedValue();
                // The label moves left by the animated value times distance and fades out over the
                // same range.
                view.deltaView.setTranslationX(-percentage * forceType);
                view.deltaView.setAlpha(1.0f - percentage);
                // Adding 0.5 before truncating rounds the counted delta: scores 100, delta 20 and
                // value 0.5 show 110, while value 0.96 gives 19.7, which truncates to 119.
                view.scoreView.setText(String.valueOf(view.scores.intValue() + (int) (view.delta.intValue() * percentage + 0.5f)));
                break;
            }
            default: {
                float percentage;
                final DataBindingActivity activity = (PetTarotActivity) target;
                // Frames that arrive while the binding is null change nothing.
                if (activity.binding != null) {
                    percentage = (Float) animator.getAnimatedValue();
                    ((BaseTarotBinding)activity.binding).mTitleText.setAlpha(percentage);
                    ((BaseTarotBinding)activity.binding).mText6.setAlpha(percentage);
                    ((BaseTarotBinding)activity.binding).mText1.setAlpha(percentage);
                    // The offset runs from minus distance at value 0 up to 0 at value 1; distance
                    // 40 at value 0.25 gives -30.
                    float offset = -(1.0f - percentage) * forceType;
                    ((BaseTarotBinding)activity.binding).mAvatarImage.setTranslationY(offset);
                    ((BaseTarotBinding)activity.binding).mText3.setTranslationY(offset);
                }
                break;
            }
        }
    }
}
