/*
 * Calendar view built from week items. setup fills items from CalendarUtils.getWeekItems, and
 * onMeasure fixes the height to one item. selectDate picks the day to select, moving to the
 * nearest selectable day when the choice is out of range, then notifies the delegate's listeners
 * and the parent layout. getIndex maps a touch point to a day. currentItem and mDelegate.indexDate
 * hold the selection.
 */
package app.calendar2;

import android.content.Context;

import java.util.Calendar;

public abstract class MonthView extends BaseCalendarView {

    public MonthView(Context context) {
        super(context);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MeasureSpec EXACTLY forces the height to mItemHeight whatever the parent asked, and the
        // width spec is kept.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(mItemHeight, 1073741824));
    }

    /**
     * 点击选择事件
     */
    public final void selectDate(CalendarDay date, boolean activity) {
        // Nothing happens until the parent layout, the inner listener and a non-empty item list
        // all exist.
        if (this.parentLayout == null || this.mDelegate.innerListener == null || items == null || items.size() == 0) {
            return;
        }

        int index = CalendarUtils.getDayIndexInWeek(date.year, date.month, date.day, this.mDelegate.weekStart);
        // When today lies in these items, today's column is used instead of the requested date's
        // column.
        if (items.contains(mDelegate.currentDate)) {
            index = CalendarUtils.getDayIndexInWeek(mDelegate.currentDate.year, mDelegate.currentDate.month,
                    mDelegate.currentDate.day, this.mDelegate.weekStart);
        }
        CalendarDay calendar = items.get(index);
        // In a non-zero select mode the stored selectedDate is kept if it is present in the items;
        // otherwise currentItem is cleared to -1.
        if (mDelegate.selectMode != 0) {
            if (items.contains(mDelegate.selectedDate)) {
                calendar = mDelegate.selectedDate;
            } else {
                currentItem = -1;
            }
        }
        // 不可选时自动查找下一个可选
        if (!isInRange(calendar)) {
            Calendar startCalendar = Calendar.getInstance();
            startCalendar.set(mDelegate.minYear, mDelegate.minMonth - 1, mDelegate.minDay);
            long startMillis = startCalendar.getTimeInMillis();
            // Reusing the same Calendar keeps the time-of-day fields equal in both readings, so
            // the comparison below is by date alone.
            startCalendar.set(calendar.year, calendar.month - 1, calendar.day);

            // true when the date lies before the minimum selectable date
            boolean end = startCalendar.getTimeInMillis() < startMillis;
            index = end ? 6 : 0;
            // Before the minimum, the first in-range day is taken (default 6); otherwise it is the
            // day just before the first out-of-range one (default 0). Example: with Sunday as
            // column 0 and the maximum on Tuesday, a Friday choice stops at i=3 and selects index
            // 2.
            for (int i = 0; i < items.size(); i++) {
                CalendarDay calendarDay = items.get(i);
                boolean b = isInRange(calendarDay);
                if (end && b) {
                    index = i;
                    break;
                }
                if (!end && !b) {
                    index = i - 1;
                    break;
                }
            }
            calendar = items.get(index);
        }

        calendar.isSelected = calendar.equals(mDelegate.currentDate);
        mDelegate.innerListener.onDateSelected(calendar, false);
        // 更新界面
        this.parentLayout.f(CalendarUtils.getWeekRow(calendar, this.mDelegate.weekStart));

        DateSelectListener listener = mDelegate.dateSelectListener;
        // The external select listener is told only in select mode 0, and only when the caller
        // passes activity as true.
        if (listener != null && activity && mDelegate.selectMode == 0) {
            listener.setSelectedDate(calendar);
        }
        this.parentLayout.d();

        // Only select mode 0 moves currentItem to the chosen column.
        if (mDelegate.selectMode == 0) {
            currentItem = index;
        }
        mDelegate.indexDate = calendar;

        invalidate();
    }

    /**
     * 点击的日历
     *
     * @return 是否查找到点击的日期
     */
    public CalendarDay getIndex() {
        if (touchX <= mDelegate.calendarPaddingLeft || touchX >= getWidth() - mDelegate.calendarPaddingRight) {
            return null;
        }
        // Example: padding 10, item width 100 and touchX 365 give column 3; touchY 50 with item
        // height 120 gives row 0, so the position is 3.
        int indexX = (int) (touchX - mDelegate.calendarPaddingLeft) / mItemWidth;
        // Clamped so that a touch past the last full column still maps to column 6.
        if (indexX >= 7) {
            indexX = 6;
        }
        int indexY = (int) touchY / mItemHeight;
        int position = indexX + indexY * 7;
        // Positions outside items, such as rows below the list, give null.
        if (position >= 0 && position < items.size()) {
            return items.get(position);
        }
        return null;
    }

    /**
     * 初始化
     */
    public final void setup(CalendarDay calendar) {
        int firstDayOfWeek = mDelegate.weekStart;
        items = CalendarUtils.getWeekItems(calendar, mDelegate);
        prepareItems();
        invalidate();
    }

    /**
     * 更新选择的项
     */
    public final void setSelectedCalendar(CalendarDay calendar) {
        // In select mode 1 only the stored selectedDate is accepted; indexOf gives -1 when the day
        // is not among the items.
        if (mDelegate.selectMode == 1 && !calendar.equals(mDelegate.selectedDate))
            return;

        currentItem = items.indexOf(calendar);
    }

    /**
     * 重置界面状态
     */
    public void resetState() {
    }
}
