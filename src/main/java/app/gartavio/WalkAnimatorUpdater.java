/*
 * Drives the walk screen's animations frame by frame, with the kind deciding what the animated
 * value changes. Kinds 0 and 2 scale the close icon and loading indicator together. Kind 1 sets
 * the indicator's progress, and any other kind resizes rootPanel and passes the matching fold
 * progress to the activity.
 */
package app.gartavio;

import app.ui.binding.DetailLayoutBinding;

import android.animation.ValueAnimator;

import com.garlador.client.ui.walk.WalkMainActivity;

public final class WalkAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final WalkMainActivity activity;

    public WalkAnimatorUpdater(WalkMainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (kind) {
            case 0 -> {
                int unused = WalkMainActivity.MAX_CONTENT_WIDTH_PX;
                // Frames can still arrive after the binding is cleared, so each branch checks it
                // before touching views.
                if (activity.binding != null) {
                    // The animator must produce Float values here and Integer values in the other
                    // two branches, or the cast fails.
                    float scale = (Float) animator.getAnimatedValue();
                    ((DetailLayoutBinding) activity.binding).closeIcon.setScaleX(scale);
                    ((DetailLayoutBinding) activity.binding).closeIcon.setScaleY(scale);
                    ((DetailLayoutBinding) activity.binding).loadingIndicator.setScaleX(scale);
                    ((DetailLayoutBinding) activity.binding).loadingIndicator.setScaleY(scale);
                }
            }

            case 1 -> {
                int unused2 = WalkMainActivity.MAX_CONTENT_WIDTH_PX;
                app.databinding.BindingUtil2 binding = activity.binding;
                if (binding != null) {
                    DetailLayoutBinding modView = (DetailLayoutBinding) binding;
                    int progress = (Integer) animator.getAnimatedValue();
                    modView.loadingIndicator.setProgress(progress);
                }
            }

            case 2 -> {
                int unused3 = WalkMainActivity.MAX_CONTENT_WIDTH_PX;
                if (activity.binding != null) {
                    float scale = (Float) animator.getAnimatedValue();
                    ((DetailLayoutBinding) activity.binding).closeIcon.setScaleX(scale);
                    ((DetailLayoutBinding) activity.binding).closeIcon.setScaleY(scale);
                    ((DetailLayoutBinding) activity.binding).loadingIndicator.setScaleX(scale);
                    ((DetailLayoutBinding) activity.binding).loadingIndicator.setScaleY(scale);
                }
            }

            default -> {
                int unused4 = WalkMainActivity.MAX_CONTENT_WIDTH_PX;
                if (activity.binding != null) {
                    int target = (Integer) animator.getAnimatedValue();
                    ((DetailLayoutBinding) activity.binding).rootPanel.getLayoutParams().height = target;
                    // Maps the height onto 0 to 1 over the slide range. With COLLAPSED_HEIGHT_PX
                    // 200 and SHEET_SLIDE_RANGE_PX 600, a height of 500 gives 0.5. The float cast
                    // keeps the division from truncating to 0.
                    float progress = (float) (target - activity.COLLAPSED_HEIGHT_PX) / activity.SHEET_SLIDE_RANGE_PX;
                    // The height written into the layout params takes effect only through the
                    // requestLayout call that follows.
                    WalkMainActivity.applyFoldProgress(activity, progress);
                    ((DetailLayoutBinding) activity.binding).rootPanel.requestLayout();
                }
            }
        }
    }
}
