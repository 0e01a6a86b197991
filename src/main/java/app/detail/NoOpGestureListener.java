/*
 * Gesture listener that reports double taps and single tap-ups as unhandled by returning false;
 * all other callbacks keep the SimpleOnGestureListener behaviour.
 */
package app.detail;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class NoOpGestureListener extends GestureDetector.SimpleOnGestureListener {
    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        return false;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        return false;
    }
}
