// Stand-in for androidx.vectordrawable.graphics.drawable.Animatable2Compat.AnimationCallback
// under a cleaner name: the holder's start and end are handed on for its real drawable.
package chipevents;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import chipgroup.ChipGroupHolder;

public abstract class ChipListener extends Animatable2Compat.AnimationCallback {

    public void onChipAnimationStart(ChipGroupHolder holder) {
        onAnimationStart(holder.drawable);
    }

    public void onChipAnimationEnd(ChipGroupHolder holder) {
        onAnimationEnd(holder.drawable);
    }
}
