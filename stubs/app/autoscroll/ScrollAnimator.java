// Stand-in for androidx.core.widget.ListViewAutoScrollHelper (served; its scroll state is private) under the
// name the merged runnable uses: while animating, each frame (SwitchTask kind 1) scrolls listView by the
// ramped velocity of scroller and posts itself again on targetView.
package app.autoscroll;

import android.view.View;
import android.widget.ListView;

import androidx.core.widget.ListViewCompat;

public final class ScrollAnimator {
    public final View targetView;
    public final ListView listView;
    public final Scroller scroller = new Scroller();
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;

    public ScrollAnimator(ListView listView) {
        this.targetView = listView;
        this.listView = listView;
    }

    /** Scrolling goes on while a velocity is set and the list can still move that way. */
    public boolean shouldAnimate() {
        int direction = (int) Math.signum(scroller.velocityY);
        return direction != 0 && ListViewCompat.canScrollList(listView, direction);
    }

    /** Ramps the scroll speed up from startTime and down after stopTime. */
    public static final class Scroller {
        public int rampUpDuration = 500;
        public int rampDownDuration = 500;
        public long startTime = Long.MIN_VALUE;
        public long stopTime = -1L;
        public long lastTime;
        public float stopValue;
        public float velocityY;

        /** 0 before start, up to 0.5 while ramping up, then from 1 - stopValue to 1 while ramping down. */
        public float valueAt(long currentTime) {
            if (currentTime < startTime) {
                return 0f;
            }
            if (stopTime < 0 || currentTime < stopTime) {
                return 0.5f * constrain((currentTime - startTime) / (float) rampUpDuration);
            }
            return (1f - stopValue) + stopValue * constrain((currentTime - stopTime) / (float) rampDownDuration);
        }

        private static float constrain(float value) {
            return value > 1f ? 1f : Math.max(value, 0f);
        }
    }
}
