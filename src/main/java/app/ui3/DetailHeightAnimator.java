/*
 * Applies each value of a height animation to the art detail pager item's root layout and requests
 * a new layout so the new height is drawn. Both modes run identical code, so the mode value does
 * not change what happens. Updates that arrive after the activity's binding is null are skipped,
 * so an animation that outlives the view does nothing.
 */
package app.ui3;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import app.ui.binding.PagerItemBinding;

import com.garlador.client.ui.art.ArtDetailActivity;

public final class DetailHeightAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final ArtDetailActivity activity;

    public DetailHeightAnimator(ArtDetailActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (mode) {
            case 0: {
                if (activity.binding != null) {
                    ViewGroup.LayoutParams params = ((PagerItemBinding) activity.binding).rootLayout.getLayoutParams();
                    // The animator must produce Integer values; any other type fails this cast
                    // with a ClassCastException.
                    params.height = (Integer) animation.getAnimatedValue();
                    ((PagerItemBinding) activity.binding).rootLayout.requestLayout();
                }
                break;
            }

            default:
            case 1: {
                if (activity.binding != null) {
                    ViewGroup.LayoutParams params = ((PagerItemBinding) activity.binding).rootLayout.getLayoutParams();
                    params.height = (Integer) animation.getAnimatedValue();
                    ((PagerItemBinding) activity.binding).rootLayout.requestLayout();
                }
                break;
            }
        }
    }
}
