package com.garlador.client.ui.calendar.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import android.widget.LinearLayout;

/**
 * Content column under the calendar; its binding includes the empty view and the list head directly
 * in it, so it holds several children. While it is scrolled away from its top it keeps vertical
 * drags to itself, so the enclosing calendar layout only expands once the content is back at the
 * top.
 */
public class CalendarScrollViewEx extends LinearLayout {

    public CalendarScrollViewEx(final Context context, final AttributeSet attrs) {
        super(context, attrs, 0);
        setOrientation(VERTICAL);
    }

    @Override
    public boolean onTouchEvent(final @NonNull MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && canScrollVertically(-1) && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.onTouchEvent(ev);
    }
}
