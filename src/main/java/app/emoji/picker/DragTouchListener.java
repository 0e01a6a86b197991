/*
 * Lets the user drag the emoji fragment's root layout up and down by changing its top margin,
 * clamped between minTopMargin and maxTopMargin. Down records the start point, and each move
 * shifts the margin by the vertical travel since the last applied step. Up either counts as a tap
 * or animates the panel to the end in the direction of the last applied step.
 */
package app.emoji.picker;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.garlador.client.libmeitu.ui.MeituEmojiFragment;

import app.binding.AbstractTabBinding;

public final class DragTouchListener implements View.OnTouchListener {
    public final MeituEmojiFragment fragment;
    public final int maxTopMargin;
    public final int minTopMargin;

    /**
     * Raw screen point the next move is measured from; set on down and after each applied move.
     */
    public float downX, downY;
    /**
     * Vertical travel of the last applied step; zero means no drag took effect, and its sign picks
     * the snap target.
     */
    public float lastDeltaY = 0f;

    public DragTouchListener(MeituEmojiFragment fragment, int maxTopMargin, int minTopMargin) {
        this.fragment = fragment;
        this.maxTopMargin = maxTopMargin;
        this.minTopMargin = minTopMargin;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        int actionMasked = event.getActionMasked();
        int topSnapPosition = minTopMargin;
        int bottomSnapPosition = maxTopMargin;
        MeituEmojiFragment fragment = this.fragment;

        // Down and move update the drag and return; only up reaches the release handling below
        drag:
        {
            if (actionMasked != MotionEvent.ACTION_DOWN) {
                if (actionMasked == MotionEvent.ACTION_UP) {
                    break drag;
                }
                // Cancel and any other action is consumed without touching the layout.
                if (actionMasked != MotionEvent.ACTION_MOVE) {
                    return true;
                }
            } else {
                downX = event.getRawX();
                downY = event.getRawY();
                lastDeltaY = 0f;
            }
            float deltaY = event.getRawY() - downY;
            float deltaX = event.getRawX() - downX;

            // Determine if it is a vertical drag
            boolean isVertical = Math.abs(deltaY) > Math.abs(deltaX);

            // Moves that are mostly sideways or under 6 pixels change nothing; because the start
            // point is kept, small moves add up until they pass the threshold.
            if (isVertical && Math.abs(deltaY) >= 6f) {
                FrameLayout.LayoutParams params =
                        (FrameLayout.LayoutParams) ((AbstractTabBinding) fragment.binding).rootLayout.getLayoutParams();
                // Example: topMargin 100 and deltaY 25.7 give 125 after truncation; with
                // maxTopMargin 120 the margin clamps to 120.
                int newMargin = (int) (params.topMargin + deltaY);

                // Apply boundary constraints
                if (newMargin > bottomSnapPosition) {
                    params.topMargin = bottomSnapPosition;
                } else if (newMargin < topSnapPosition) {
                    params.topMargin = topSnapPosition;
                } else {
                    params.topMargin = newMargin;
                }

                ((AbstractTabBinding) fragment.binding).rootLayout.requestLayout();
                // Measured before the start point is reset, so it holds this step's travel.
                lastDeltaY = event.getRawY() - downY;
                downX = event.getRawX();
                downY = event.getRawY();
            }
            return true;
        }

        // A down and up with no applied move counts as a tap and goes to performClick.
        if (lastDeltaY == 0f) {
            v.performClick();
        } else {
            int currentTop = ((FrameLayout.LayoutParams) ((AbstractTabBinding) fragment.binding).rootLayout.getLayoutParams()).topMargin;
            if (lastDeltaY < 0f) {
                MeituEmojiFragment.animateTranslation(fragment, currentTop, topSnapPosition);
                // Up travel snaps to minTopMargin and down travel to maxTopMargin, and both return
                // false.
                return false;
            }
            if (lastDeltaY > 0f) {
                MeituEmojiFragment.animateTranslation(fragment, currentTop, bottomSnapPosition);
                return false;
            }
        }
        return true;
    }
}
