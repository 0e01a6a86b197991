/*
 * A NestedScrollView that only accepts touches landing on its first child. dispatchTouchEvent
 * measures that child's hit rectangle, shifts it by the scroll offsets, and forwards events inside
 * it to normal handling. Events outside return false, so they are not consumed here.
 */
package com.garlador.client.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

public class NestedScrollViewEx extends NestedScrollView {

    public final Rect childHitRect = new Rect();

    public NestedScrollViewEx(final Context context, final AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    public final boolean dispatchTouchEvent(final @NonNull MotionEvent ev) {
        // This assumes at least one child; with none, getChildAt(0) yields null and this call
        // throws.
        getChildAt(0)
                .getHitRect(childHitRect);
        childHitRect.offset(getScrollX(), -getScrollY());
        if (childHitRect.contains((int) ev.getX(), (int) ev.getY())) {
            return super.dispatchTouchEvent(ev);
        } else {
            return false;
        }
    }
}
