// Stand-in for haibin CalendarLayout (com.haibin.calendarview, not served): holds a CalendarView
// and a content view (z) below it. Shrinking slides the content up over the month grid (q) and
// shows the week row (x); expanding slides it back. Vertical drags on the layout shrink or expand
// it. The app's animator listeners (app.calendar2) drive the animation steps.
package com.haibin.calendarview;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import app.calendar2.CalendarDelegate;
import app.calendar2.LayoutAnimatorListener;
import app.calendar2.TranslateUpdateListener;

public class CalendarLayout extends LinearLayout {
    private static final int DURATION = 240;

    /** The content view under the calendar. */
    public View z;
    /** The month grid of the calendar. */
    public View q;
    /** The week row of the calendar. */
    public View x;
    /** The calendar's shared state. */
    public CalendarDelegate Q;
    /** How far the content moves up when shrunk: the grid height less one row. */
    public int G;
    /** How far the month grid moves up when shrunk: the height of the rows above the selected one. */
    public int H;
    /** Whether an animation runs. */
    public boolean L;
    /** Gesture mode: 0 = drags shrink and expand, 2 = disabled. */
    public int E;
    /** Whether the week row is shown (shrunk). */
    public boolean p;
    private CalendarView calendarView;
    private float downY;
    private float downX;
    private final int touchSlop;

    public CalendarLayout(Context context) {
        this(context, null);
    }

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof CalendarView) {
                calendarView = (CalendarView) child;
                if (i + 1 < getChildCount()) {
                    z = getChildAt(i + 1);
                }
                break;
            }
        }
        if (calendarView != null) {
            calendarView.attachLayout(this);
            q = calendarView.c;
            x = calendarView.p;
            Q = calendarView.mDelegate;
            f(app.calendar2.CalendarUtils.getWeekRow(Q.selectedDate, Q.weekStart));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (q != null && calendarView != null) {
            G = Math.max(0, q.getHeight() - calendarView.getItemHeight());
            if (p && z != null) {
                z.setTranslationY(-G);
            }
        }
    }

    /** Shows the week row in place of the month grid. */
    public static void a(CalendarLayout layout) {
        if (layout.calendarView != null) {
            layout.calendarView.refreshWeek();
        }
        if (layout.x != null) {
            layout.x.setVisibility(VISIBLE);
        }
        if (layout.q != null) {
            layout.q.setVisibility(INVISIBLE);
        }
    }

    /** Selected row changed: the grid offset for the shrunk state follows it. */
    public void f(int row) {
        int itemHeight = calendarView == null ? 0 : calendarView.getItemHeight();
        H = row * itemHeight;
        if (p && q != null) {
            q.setTranslationY(-H);
        }
    }

    /** Selected week changed: the week row shows it. */
    public void d() {
        if (calendarView != null) {
            calendarView.refreshWeek();
        }
    }

    public boolean isExpand() {
        return !p;
    }

    public boolean expand() {
        return expand(DURATION);
    }

    public boolean expand(int duration) {
        if (L || z == null || q == null) {
            return false;
        }
        q.setVisibility(VISIBLE);
        ObjectAnimator animator = ObjectAnimator.ofFloat(z, "translationY", z.getTranslationY(), 0f);
        animator.setDuration(duration);
        animator.addUpdateListener(new TranslateUpdateListener(this, 0));
        animator.addListener(new LayoutAnimatorListener(this, 0));
        animator.start();
        return true;
    }

    public boolean shrink() {
        return shrink(DURATION);
    }

    public boolean shrink(int duration) {
        if (L || z == null || q == null || G == 0) {
            return false;
        }
        ObjectAnimator animator = ObjectAnimator.ofFloat(z, "translationY", z.getTranslationY(), -G);
        animator.setDuration(duration);
        animator.addUpdateListener(new TranslateUpdateListener(this, 0));
        animator.addListener(new LayoutAnimatorListener(this, 1));
        animator.start();
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (E == 2 || L || z == null) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(ev.getX() - downX)) {
                    // Up shrinks an expanded calendar; down expands a shrunk one once the content
                    // is scrolled to its top.
                    if (dy < 0 && isExpand()) {
                        return true;
                    }
                    if (dy > 0 && !isExpand() && !z.canScrollVertically(-1)) {
                        return true;
                    }
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_MOVE) {
            float dy = event.getY() - downY;
            if (Math.abs(dy) > touchSlop) {
                if (dy < 0 && isExpand()) {
                    shrink();
                } else if (dy > 0 && !isExpand()) {
                    expand();
                }
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
