/*
 * End-of-animation handler for a CalendarView, with type choosing the steps. Type 0 does only the
 * adapter's default and type 1 shows x. Any other value shows c, or shows p and shrinks the
 * layout, depending on whether layout y is expanded.
 */
package app.calendar2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

public final class ViewAnimatorListener extends AnimatorListenerAdapter {
    public final CalendarView view;
    public final int type;

    public ViewAnimatorListener(CalendarView view, int type) {
        this.view = view;
        this.type = type;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (type) {
            // default is listed first but still matches only types other than 0 and 1.
            default:
                super.onAnimationEnd(animation);
                CalendarLayout layout = view.y;
                if (layout == null) {
                    // Without a layout, c is simply shown.
                    view.c.setVisibility(View.VISIBLE);
                } else {
                    if (layout.z != null) {
                        // z starts offset by the layout's height minus q's height and slides to 0
                        // over 180 ms.
                        layout.z.setTranslationY((float) (layout.getHeight() - layout.q.getHeight()));
                        layout.z.setVisibility(View.VISIBLE);
                        layout.z.animate().translationY(0).setDuration(180).setInterpolator(new LinearInterpolator()).setListener(new EmptyAnimatorListener());
                    }

                    if (view.y.isExpand()) {
                        view.c.setVisibility(View.VISIBLE);
                    } else {
                        view.p.setVisibility(View.VISIBLE);
                        // When the layout is collapsed, p is shown and the layout is told to
                        // shrink, instead of showing c.
                        view.y.shrink();
                    }
                }
                // Runs in both branches, clearing any animation left on c.
                view.c.clearAnimation();
                return;
            case 0:
                super.onAnimationEnd(animation);
                return;
            case 1:
                super.onAnimationEnd(animation);
                view.x.setVisibility(View.VISIBLE);
                return;
        }
    }
}
