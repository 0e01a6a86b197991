/*
 * Draws each day in a one-row week strip with the same circles, text paints, status dots and
 * marker icon as the month view. There is no y argument, so every vertical position is measured
 * from the top of the view: the circle center is half of mItemHeight, and the text sits on
 * mTextBaseLine. Dots share one Paint whose color is set before each circle. mRadius comes from
 * updateRadius.
 */
package com.garlador.client.ui.calendar.widget;

import app.util3.AndroidUtils;
import app.util3.DensityUtil;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import calendar.BaseWeekView;
import app.calendar2.CalendarDay;

public class PawViewWeekView extends BaseWeekView {


    public final Paint dotPaint;

    public final int dotRadius = DensityUtil.dpToPx(2f);

    /**
     * Dot center's height above the strip bottom: radius plus 8dp.
     */
    public final int dotOffset = dotRadius + DensityUtil.dpToPx(8f);


    public final int dualDotColor;
    public final int dotColor;
    public final int selectedDotColor;

    public Drawable markerIcon;
    public int markerIconSize;

    public int mRadius;

    public final Paint highlightPaint = new Paint();


    public PawViewWeekView(Context context) {
        super(context);

        highlightPaint.setAntiAlias(true);
        highlightPaint.setStyle(Paint.Style.FILL);
        highlightPaint.setColor(0x4DFEC226);

        dotPaint = new Paint();
        dotPaint.setAntiAlias(true);
        dotPaint.setStyle(Paint.Style.FILL);

        dualDotColor = AndroidUtils.getColor(2131099721);
        dotColor = AndroidUtils.getColor(2131099718);
        selectedDotColor = AndroidUtils.getColor(2131099717);
    }

    @Override
    public final boolean drawSelection(Canvas canvas, int x) {
        int cx = x + mItemWidth / 2;
        // With a single row, the vertical center is half the item height and has no row offset.
        int cy = mItemHeight / 2;

        // The circle is 4dp smaller when this cell's index in mSelectedDays equals mSelectedIndex.
        if (mHasScheme && mSelectedIndex == mSelectedDays.indexOf(getIndex())) {
            canvas.drawCircle(cx, cy, mRadius - DensityUtil.dpToPx(4), mSelectedPaint);
        } else {
            canvas.drawCircle(cx, cy, mRadius, mSelectedPaint);
        }

        return false;
    }


    @Override
    public final void drawDay(Canvas canvas, CalendarDay calendar, int x, boolean hasScheme, boolean isSelected) {
        final int cx = x + mItemWidth / 2;
        final int cy = mItemHeight / 2;
        final float baseLineY = mTextBaseLine;

        // Highlights days flagged on the CalendarDay that are not the strip's current selection.
        if (calendar.isSelected && !isSelected) {
            canvas.drawCircle(cx, cy, mRadius, highlightPaint);
        }

        // Paint priority: strip selection, then the day's flag, then current day, then other days.
        final Paint paint = isSelected
                ? mSelectTextPaint
                : calendar.isSelected
                ? mCurDayTextPaint
                : calendar.isCurrentDay
                ? mCurMonthTextPaint
                : mOtherMonthTextPaint;
        canvas.drawText(String.valueOf(calendar.day), cx, baseLineY, paint);

        var hasSchemes = calendar.schemes != null;
        if (hasSchemes) {
            // with two schemes, two dots are drawn side by side
            var dualColors = calendar.schemes.size() == 2;
            // get(0) needs a non-empty list whenever the size is not two.
            var workStateOn = dualColors || calendar.schemes.get(0).text.equals("1");


            var dotColor = dotPaint;

            var dotCX = cx;
            var dotCY = mItemHeight - dotOffset;

            // Two schemes draw two dots 4r apart, centered on cx; a single scheme whose text is
            // "1" draws one dot at cx; any other single scheme draws one dot at cx in
            // dualDotColor.
            if (dualColors || !workStateOn) {
                dotColor.setColor(this.dualDotColor);

                int left = dualColors ? cx - 2 * dotRadius : cx;

                canvas.drawCircle(left, dotCY, dotRadius, dotColor);

                dotCX = left;
            }

            if (dualColors || workStateOn) {
                // The dot uses selectedDotColor only when this day's position in mSelectedDays
                // equals mSelectedIndex.
                var selectOn = mSelectedDays == null || mSelectedDays.indexOf(calendar) != mSelectedIndex;
                dotColor.setColor(selectOn ? (this.dotColor) : this.selectedDotColor);

                int left = dualColors ? dotCX + 4 * dotRadius : dotCX;
                canvas.drawCircle(left, dotCY, dotRadius, dotColor);
            }

        }

        var haveMarkerOnDay = calendar.solarTerm != null && !calendar.solarTerm.isEmpty();
        if (haveMarkerOnDay) {
            // Lazy, cached load; a null result leaves markerIcon null so a later call retries.
            if (markerIcon == null) {
                markerIcon = AndroidUtils.getDrawable(2131231287);
                markerIconSize = DensityUtil.dpToPx(12);
            }

            if (markerIcon != null) {
                int iconLeft = cx + mRadius;
                // Centers the 12dp icon on the dot row, with its right edge at cx + mRadius.
                int iconTop = mItemHeight - dotOffset - (markerIconSize / 2);
                markerIcon.setBounds(
                        iconLeft - markerIconSize,
                        iconTop,
                        iconLeft,
                        iconTop + markerIconSize
                );
                markerIcon.draw(canvas);
            }
        }
    }

    @Override
    public final void onDrawScheme(Canvas canvas, CalendarDay calendar, int x) {

    }

    @Override
    public final void updateRadius() {
        // For example, min(120, 90) = 90, and 90/11 = 8 after truncation, times 5 gives 40.
        mRadius = Math.min(mItemWidth, mItemHeight) / 11 * 5;
    }
}
