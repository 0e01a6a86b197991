/*
 * Chains the family screen's ticker animations, choosing the step by its int value. Value 0
 * restarts the indicator animation. Value 1 recycles the first ticker text view with the next
 * banner title. Any other value restarts the entrance animation after a 10-second delay. The first
 * two steps run only while the fragment still has its tag list and binding.
 */
package app.home2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.AppCompatTextView;

import app.banner.Banner;

import com.garlador.client.ui.family.FamilyFragment;

import app.ui.binding.HomeFragmentBinding;
import java.util.List;

public final class TickerAnimatorListener extends AnimatorListenerAdapter {
    public final int INT_VALUE;
    public final FamilyFragment fragment;

    public TickerAnimatorListener(final FamilyFragment fragment, final int int_value) {
        super();
        this.INT_VALUE = int_value;
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationEnd(final Animator animator) {
        switch (this.INT_VALUE) {
        case 0: {
            final FamilyFragment fragment = this.fragment;
            if (fragment.tagList != null && fragment.binding != null) {
                fragment.startIndicatorAnimation();
            }
            break;
        }
        case 1: {
            final FamilyFragment fragment2 = this.fragment;
            final List tagList = fragment2.tagList;
            if (tagList != null && fragment2.binding != null) {
                // Wraps the index back to 0 once it passes the end. For example, with 3 tags a
                // count of 3 becomes 0, so the next title shown is the first.
                if (fragment2.displayedCount > tagList.size() - 1) {
                    fragment2.displayedCount = 0;
                }
                // The first child is detached, filled with the next banner and appended at the
                // end, so the text views take turns.
                final AppCompatTextView appCompatTextView = (AppCompatTextView) ((HomeFragmentBinding) fragment2.binding).frameContainer.getChildAt(0);
                ((HomeFragmentBinding) fragment2.binding).frameContainer.removeViewAt(0);
                final Banner banner = (Banner) fragment2.tagList.get(fragment2.displayedCount++);
                appCompatTextView.setText(banner.title);
                // The banner is kept as the view's tag alongside its title.
                appCompatTextView.setTag(banner);
                final int unspecified_SPEC = FamilyFragment.UNSPECIFIED_SPEC;
                final int item_HEIGHT = FamilyFragment.ITEM_HEIGHT;
                // Measured with an unspecified width so the full title fits, and that measured
                // width is written into the layout params.
                appCompatTextView.measure(unspecified_SPEC, item_HEIGHT);
                appCompatTextView.getLayoutParams().width = appCompatTextView.getMeasuredWidth();
                // Placed ITEM_HEIGHT pixels down and at the start padding, ready for the next
                // animation to move it.
                appCompatTextView.setY(item_HEIGHT);
                appCompatTextView.setX(((HomeFragmentBinding) fragment2.binding).frameContainer.getPaddingStart());
                ((HomeFragmentBinding) fragment2.binding).frameContainer.addView(appCompatTextView);
                // Overflow of the child now at index 0 beyond the container's inner width. For
                // example, a 500-pixel child in a 400-pixel container with 16-pixel paddings gives
                // 500 - 400 + 16 + 16 = 132.
                final int n = ((HomeFragmentBinding) fragment2.binding).frameContainer.getChildAt(0).getWidth()
                        - ((HomeFragmentBinding) fragment2.binding).frameContainer.getWidth()
                        + ((HomeFragmentBinding) fragment2.binding).frameContainer.getPaddingEnd()
                        + ((HomeFragmentBinding) fragment2.binding).frameContainer.getPaddingStart();
                // A positive overflow starts the progress animator with that distance; otherwise
                // the text fits and the scroll animator runs directly.
                if (n > 0) {
                    fragment2.startProgressAnimator(n);
                } else {
                    fragment2.scrollAnimator.start();
                }
            }
            break;
        }
        default: {
            final FamilyFragment fragment3 = this.fragment;
            fragment3.entranceAnimator.setStartDelay(10000L);
            fragment3.entranceAnimator.start();
            break;
        }
        }
    }
}
