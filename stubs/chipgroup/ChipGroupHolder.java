// Stand-in for androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat's callback
// list under a cleaner name: drawable = the real animated drawable, listeners = the animation
// callbacks (ChipListener) told when its animator starts and ends.
package chipgroup;

import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import java.util.ArrayList;

public final class ChipGroupHolder {

    public final AnimatedVectorDrawableCompat drawable;
    public final ArrayList listeners = new ArrayList();

    public ChipGroupHolder(AnimatedVectorDrawableCompat drawable) {
        this.drawable = drawable;
    }
}
