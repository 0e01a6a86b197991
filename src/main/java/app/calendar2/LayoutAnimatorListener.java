/*
 * Runs the end-of-animation steps for a CalendarLayout, with type choosing which steps act on the
 * layout's shared fields. Type 0 clears L, requests a new layout when E is 2, makes x gone and q
 * visible, and may report expansion. Type 1 clears L, calls CalendarLayout.a and sets p. Any other
 * type hides z and clears its animation.
 */
package app.calendar2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.haibin.calendarview.CalendarLayout;

public final class LayoutAnimatorListener extends AnimatorListenerAdapter {
    public final CalendarLayout layout;
    public final int type;

    public LayoutAnimatorListener(CalendarLayout layout, int type) {
        this.layout = layout;
        this.type = type;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (this.type) {
            case 0:
                super.onAnimationEnd(animation);
                layout.L = false;
                if (layout.E == 2) {
                    layout.requestLayout();
                }
                // q's visibility is read before it is made visible below, so this report depends
                // on q's state at the moment the animation ends.
                if (layout.q.getVisibility() != View.VISIBLE
                        && layout.Q != null
                        && layout.Q.expandListener != null
                        && layout.p) {
                    layout.Q.expandListener.setExpanded(true);
                }
                layout.x.setVisibility(View.GONE);
                layout.q.setVisibility(View.VISIBLE);
                if (layout.Q.expandListener != null && layout.p) {
                    layout.Q.expandListener.setExpanded(true);
                }
                // p is reset after use, so a later end with type 0 does not report expansion
                // again.
                layout.p = false;
                return;
            case 1:
                super.onAnimationEnd(animation);
                layout.L = false;
                CalendarLayout.a(layout);
                layout.p = true;
                return;
            default:
                super.onAnimationEnd(animation);
                layout.z.setVisibility(View.INVISIBLE);
                layout.z.clearAnimation();
        }
    }
}
