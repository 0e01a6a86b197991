/*
 * Lets a dialog react to touches that land outside its content view. onTouch rebuilds the content
 * bounds on every event, shifted by the left and top offsets taken from the Rect at construction.
 * Touches inside return false, so the view handles them normally. Touches outside are copied, an
 * UP becomes ACTION_OUTSIDE, and the copy goes to dialog.onTouchEvent after performClick.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class OutsideTouchListener implements View.OnTouchListener {

    public final Dialog dialog;

    public final int left;

    public final int top;

    public final int touchSlop;

    public OutsideTouchListener(Dialog dialog, Rect rect) {
        this.dialog = dialog;
        this.left = rect.left;
        this.top = rect.top;
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        View parent = view.findViewById(android.R.id.content);
        int x = parent.getLeft() + this.left;
        int right = x + parent.getWidth();
        int y = this.top + parent.getTop();
        int bottom = y + parent.getHeight();
        RectF bound = new RectF(x, y, right, bottom);

        if (bound.contains(event.getX(), event.getY())) {
            return false;
        } else {
            MotionEvent copy = MotionEvent.obtain(event);
            if (event.getAction() == MotionEvent.ACTION_UP) {
                copy.setAction(MotionEvent.ACTION_OUTSIDE);
            }

            // Below Android P this replaces any OUTSIDE set above: the copy becomes a DOWN at
            // (-slop-1, -slop-1), e.g. (-17, -17) for a scaled slop of 16, just past the slop
            // margin.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                copy.setAction(MotionEvent.ACTION_DOWN);
                copy.setLocation(-this.touchSlop - 1, -this.touchSlop - 1);
            }
            view.performClick();
            return this.dialog.onTouchEvent(copy);
        }
    }
}
