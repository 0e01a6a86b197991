package com.garlador.client.ui.calendar.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

/**
 * Content scroller under the calendar. While it is scrolled away from its top it keeps vertical
 * drags to itself, so the enclosing calendar layout only expands once the content is back at the
 * top.
 */
public class CalendarScrollViewEx extends NestedScrollView {

    public CalendarScrollViewEx(final Context context, final AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    public boolean onTouchEvent(final @NonNull MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && canScrollVertically(-1) && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.onTouchEvent(ev);
    }
}
