/*
 * Draws each day cell of a month grid: a filled selection circle, a translucent highlight, the day
 * number, up to two status dots under the number and an optional marker icon. The base class
 * supplies the cell geometry (mItemWidth, mItemHeight, mTextBaseLine) and the selection state
 * (mSelectedDays, mSelectedIndex). The dots share one Paint whose color is reset before every
 * circle. updateRadius sets mRadius, which the circles and the icon position all depend on.
 */
package com.garlador.client.ui.calendar.widget;

import app.util3.AndroidUtils;
import app.util3.DensityUtil;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import calendar.BaseMonthView;
import app.calendar2.CalendarDay;

public class PawViewMonthView extends BaseMonthView {


    public final Paint dotPaint;

    public final int dotRadius = DensityUtil.dpToPx(2f);

    /**
     * Dot center's distance from the cell bottom: the radius plus 8dp, so a dot's lower edge sits
     * 8dp above the cell bottom.
     */
    public final int dotOffset = dotRadius + DensityUtil.dpToPx(8f);

    public final int dualDotColor;
    public final int dotColor;
    public final int selectedDotColor;

    public Drawable markerIcon;
    public int markerIconSize;

    /**
     * Circle radius used by selection, highlight and icon placement; set in updateRadius.
     */
    public int mRadius;

    public final Paint highlightPaint = new Paint();


    public PawViewMonthView(Context context) {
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
    public final boolean drawSelection(Canvas canvas, int x, int y) {
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;

        // When this cell's index in mSelectedDays equals mSelectedIndex, the circle shrinks by
        // 4dp.
        if (mHasScheme && mSelectedIndex == mSelectedDays.indexOf(getIndex())) {
            canvas.drawCircle(cx, cy, mRadius - DensityUtil.dpToPx(4), mSelectedPaint);
        } else {
            canvas.drawCircle(cx, cy, mRadius, mSelectedPaint);
        }

        return false;
    }


    @Override
    public final void drawDay(Canvas canvas, CalendarDay calendar, int x, int y,
                           boolean hasScheme, boolean isSelected) {
        final int cx = x + mItemWidth / 2;
        final int cy = y + mItemHeight / 2;
        final float baseLineY = y + mTextBaseLine;


        // The day's own flag is set but the grid is not drawing it as selected, so only the
        // translucent highlight is drawn.
        if (calendar.isSelected && !isSelected) {
            canvas.drawCircle(cx, cy, mRadius, highlightPaint);
        }

        // The first matching case picks the text paint: selected in the grid, then the day's own
        // flag, then current day, then any other day.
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
            // A non-null list is expected to hold at least one entry, because get(0) is read
            // whenever it does not hold exactly two.
            var workStateOn = dualColors || calendar.schemes.get(0).text.equals("1");


            var dotColor = dotPaint;

            var dotCX = cx;
            var dotCY = y + mItemHeight - dotOffset;

            // Three cases: two schemes give two dots; one scheme with text "1" gives one dot at
            // cx; any other single scheme gives one dot at cx in dualDotColor.
            if (dualColors || !workStateOn) {
                dotColor.setColor(this.dualDotColor);

                // With two dots and dotRadius 4px, the first center is cx-8 and the second (left +
                // 4r) is cx+8, so the pair straddles the number.
                int left = dualColors ? cx - 2 * dotRadius : cx;

                canvas.drawCircle(left, dotCY, dotRadius, dotColor);

                dotCX = left;
            }

            if (dualColors || workStateOn) {
                // The second dot takes dotColor unless this day's index in mSelectedDays equals
                // mSelectedIndex, where it takes selectedDotColor.
                var selectOn = mSelectedDays == null || mSelectedDays.indexOf(calendar) != mSelectedIndex;
                dotColor.setColor(selectOn ? (this.dotColor) : this.selectedDotColor);

                int left = dualColors ? dotCX + 4 * dotRadius : dotCX;
                canvas.drawCircle(left, dotCY, dotRadius, dotColor);
            }

        }

        var haveMarkerOnDay = calendar.solarTerm != null && !calendar.solarTerm.isEmpty();
        if (haveMarkerOnDay) {
            // The icon is loaded once and cached; if the lookup returns null it is tried again on
            // the next marked day.
            if (markerIcon == null) {
                markerIcon = AndroidUtils.getDrawable(2131231287);
                markerIconSize = DensityUtil.dpToPx(12);
            }

            if (markerIcon != null) {
                // The icon's right edge lines up with the circle's right edge, and it is
                // vertically centered on the dot row.
                int iconLeft = cx + mRadius;
                int iconTop = y + mItemHeight - dotOffset - (markerIconSize / 2);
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
    public final void onDrawScheme(Canvas canvas, CalendarDay calendar, int x, int y) {

    }

    @Override
    public final void updateRadius() {
        // Integer division truncates before scaling: a 110px by 132px cell gives 110/11*5 = 50,
        // and a 100px cell gives 9*5 = 45.
        mRadius = Math.min(mItemWidth, mItemHeight) / 11 * 5;
    }
}
