/*
 * Makes a view draggable while still treating a press without movement as a tap that opens the
 * picker. ACTION_DOWN (0) stores the raw touch point and clears moved, ACTION_MOVE (2) measures
 * from that anchor, and ACTION_UP (1) launches the picker only when no drag happened.
 */
package app.detail;

import app.util3.Analytics;
import app.util3.DensityUtil;

import android.view.MotionEvent;
import android.view.View;

public final class DragTouchListener implements View.OnTouchListener {
    public float downX;
    public float downY;
    public final PickerActivity fragment;
    public final boolean logEvent;
    public boolean moved;
    public final float slop;

    public DragTouchListener(PickerActivity fragment, boolean logEvent) {
        this.fragment = fragment;
        this.logEvent = logEvent;
        // Distance a finger must travel on either axis, from DensityUtil.dpToPx(6), before a drag
        // starts.
        this.slop = DensityUtil.dpToPx(6.0f);
        this.moved = false;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int actionMasked = motionEvent.getActionMasked();
        if (actionMasked != 0) {
            if (actionMasked != 1) {
                if (actionMasked == 2) {
                    float rawX = motionEvent.getRawX() - this.downX;
                    float rawY = motionEvent.getRawY() - this.downY;
                    // Below slop the anchor stays put, so small steps add up: with a slop of 10,
                    // moves of 4 px each reach 12 on the third and shift the view 12 px at once.
                    if (Math.abs(rawX) > this.slop || Math.abs(rawY) > this.slop) {
                        this.moved = true;
                        view.setY(view.getY() + rawY);
                        view.setX(view.getX() + rawX);
                        // Re-anchoring makes the next delta relative to where the view now is, so
                        // it follows the finger.
                        this.downX = motionEvent.getRawX();
                        this.downY = motionEvent.getRawY();
                        return true;
                    }
                }
            } else if (!this.moved) {
                // A press that never passed slop counts as a tap; logEvent decides whether it is
                // also reported to Analytics.
                this.fragment.launchPicker();
                if (this.logEvent) {
                    Analytics.logEvent("event_activity_publish");
                }
            }
            return true;
        }
        this.downX = motionEvent.getRawX();
        this.downY = motionEvent.getRawY();
        this.moved = false;
        return true;
    }
}
