/*
 * Ends the walk screen's animations, choosing the work by kind. Kind 0 restores the close icon and
 * loading indicator to full scale after a reset animation. Kind 1 advances a scrolling row of
 * items inside leftFrame, and any other kind restarts the activity's pulse animator. The row
 * scroll runs as a loop: each end moves the first child to the right of the last one, binds it to
 * the tempList entry at pendingCount, and starts another count animation, so the row keeps moving
 * until tempList runs out.
 */
package app.gartavio;

import app.ui.binding.DetailLayoutBinding;
import app.ui.binding.TextImageItemBinding;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.garlador.client.ui.walk.WalkMainActivity;

public final class WalkAnimatorEnd extends AnimatorListenerAdapter {
    public final int kind;
    public final WalkMainActivity activity;

    public WalkAnimatorEnd(WalkMainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (kind) {
            case 0 -> {
                int unused = WalkMainActivity.MAX_CONTENT_WIDTH_PX;
                ((DetailLayoutBinding) activity.binding).closeIcon.setScaleX(1.0f);
                ((DetailLayoutBinding) activity.binding).closeIcon.setScaleY(1.0f);
                ((DetailLayoutBinding) activity.binding).loadingIndicator.setScaleX(1.0f);
                ((DetailLayoutBinding) activity.binding).loadingIndicator.setScaleY(1.0f);
                // Dropping the reference once the scales are back at 1 leaves the activity holding
                // no reset animator.
                activity.resetAnimator = null;
            }
            case 1 -> {
                // Nothing happens when the list or the binding has gone, and this also stops the
                // scroll loop.
                if (activity.tempList != null && activity.binding != null) {
                    DetailLayoutBinding binding = (DetailLayoutBinding) activity.binding;
                    View prevFirst = binding.leftFrame.getChildAt(0);
                    View lastVisible = binding.leftFrame.getChildAt(binding.leftFrame.getChildCount() - 1);
                    // With a single child the first and last views are the same, so no recycling
                    // or further animation takes place.
                    if (!prevFirst.equals(lastVisible)) {
                        // Recycle the first item view to the end of the row with the next entry.
                        binding.leftFrame.removeViewAt(0);
                        // The removed view is re-added only while pendingCount is below size minus
                        // one. With 5 entries that holds while it is 0 to 3, and after that each
                        // end shrinks the row by one child.
                        if (activity.pendingCount < activity.tempList.size() - 1) {
                            // For example, a last child at x 300 with width 80 places the recycled
                            // view at 380 plus SIZE_20_PX.
                            int insertX = (int) lastVisible.getX() + lastVisible.getWidth() + WalkMainActivity.SIZE_20_PX;
                            prevFirst.setX(insertX);
                            TextImageItemBinding itemBinding = (TextImageItemBinding) prevFirst.getTag();
                            itemBinding.s(0, activity.tempList.get(activity.pendingCount++));
                            itemBinding.c();
                            View itemRoot = itemBinding.s;
                            itemRoot.setTag(itemBinding);
                            itemRoot.measure(
                                    WalkMainActivity.UNSPECIFIED_MEASURE_SPEC,
                                    WalkMainActivity.SIZE_32_PX);
                            itemRoot.getLayoutParams().height = WalkMainActivity.SIZE_32_PX;
                            itemRoot.getLayoutParams().width = itemRoot.getMeasuredWidth();
                            ((DetailLayoutBinding) activity.binding).leftFrame.addView(prevFirst);
                        }
                        // Passing the new first child's width plus the gap starts the next step,
                        // which keeps the loop going.
                        WalkMainActivity.startCountAnimation(activity,
                                ((DetailLayoutBinding) activity.binding).leftFrame.getChildAt(0).getWidth() + WalkMainActivity.SIZE_20_PX);
                    }
                }
            }
            default -> {
                super.onAnimationEnd(animator);
                if (activity.pulseAnimator != null) {
                    activity.pulseAnimator.start();
                }
            }
        }
    }
}
