/*
 * Lets the user drag the bottom sheet to resize it, then snaps it open or closed on release. Each
 * move step changes the sheet height by the vertical distance since the last step, clamped between
 * COLLAPSED_HEIGHT_PX and MAP_HEIGHT_PX, and passes the fold progress to the activity. startX,
 * startY and dragDelta carry state from one touch event to the next.
 */
package app.gartavio;

import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garlador.client.ui.walk.WalkMainActivity;

public final class WalkDragListener implements View.OnTouchListener {
    public float startX;
    public float startY;
    public float dragDelta;
    public final WalkMainActivity activity;
    public final ConstraintLayout sheetLayout;

    public WalkDragListener(WalkMainActivity activity, ConstraintLayout constraintLayout) {
        this.activity = activity;
        sheetLayout = constraintLayout;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        int maxY = activity.MAP_HEIGHT_PX;
        int minY = activity.COLLAPSED_HEIGHT_PX;
        ConstraintLayout target = sheetLayout;
        handleMove:
        {
            // A down event records the start point and falls through to the move code with zero
            // deltas, so it never resizes. Actions other than down, move and up are consumed
            // unchanged.
            if (action != MotionEvent.ACTION_DOWN) {
                if (action == MotionEvent.ACTION_UP) {
                    break handleMove;
                }
                if (action != MotionEvent.ACTION_MOVE) {
                    return true;
                }
            } else {
                startX = event.getRawX();
                startY = event.getRawY();
                dragDelta = 0f;
            }
            float deltaY = event.getRawY() - startY;
            float physicalY = Math.abs(deltaY);
            float absX = Math.abs(event.getRawX() - startX);
            // Only mostly vertical drags of at least 6px resize the sheet.
            if (physicalY > absX && physicalY >= 6.0f) {
                // Dragging up gives a negative delta and grows the sheet: a height of 400 with a
                // 30 px upward step becomes 430.
                float newH = target.getLayoutParams().height - deltaY;
                if (newH > maxY) {
                    newH = maxY;
                } else if (newH < minY) {
                    newH = minY;
                }
                int rounded = Math.round(newH);
                target.getLayoutParams().height = rounded;
                // Uses the unrounded height, so a sheet at minY gives 0 and one at minY plus the
                // slide range gives 1.
                float slidePercent = (newH - minY) / activity.SHEET_SLIDE_RANGE_PX;
                WalkMainActivity.applyFoldProgress(activity, slidePercent);
                target.requestLayout();
                // Resetting the start point after each step makes the next move measure only its
                // own increment, while dragDelta keeps the direction of the latest step.
                dragDelta = event.getRawY() - startY;
                startX = event.getRawX();
                startY = event.getRawY();
            }
            return true;
        }
        // Snap open or closed in the direction of the last drag.
        if (dragDelta != 0.0f) {
            int currentPx = target.getLayoutParams().height;
            if (dragDelta < 0.0f) {
                WalkMainActivity.animatePanelHeight(activity, currentPx, maxY);
                return false;
            }
            if (dragDelta > 0.0f) {
                WalkMainActivity.animatePanelHeight(activity, currentPx, minY);
                return false;
            }
        }
        return true;
    }
}
