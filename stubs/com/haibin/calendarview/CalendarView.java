// Stand-in for haibin CalendarView (com.haibin.calendarview, not served): a week-day bar over a
// month grid (c) that pages by horizontal swipes, a single week row (p) shown while the enclosing
// CalendarLayout is shrunk, and a year view (s) of twelve months. It keeps the selected day, the
// scheme marks and calls the app's select, view-change and month-change listeners. The month and
// week views are the classes named by the layout's month_view / week_view attributes.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import app.calendar2.CalendarDay;
import app.calendar2.CalendarDelegate;
import app.calendar2.CalendarListener;
import app.calendar2.CalendarUtils;
import app.calendar2.DateSelectListener;
import app.calendar2.DayStateListener;
import app.calendar2.MonthView;
import app.picker.ExpandListener;
import calendar.BaseMonthView;

public class CalendarView extends LinearLayout implements CalendarDelegate.InnerListener {
    private static final String RES_AUTO = "http://schemas.android.com/apk/res-auto";
    /**
     * Where the layout sets no month_view or week_view, this stub falls back to these fixed app
     * classes, unlike the library, which then uses its own DefaultMonthView and DefaultWeekView.
     */
    private static final String DEFAULT_MONTH_VIEW = "com.garlador.client.ui.calendar.widget.PawViewMonthView";
    private static final String DEFAULT_WEEK_VIEW = "com.garlador.client.ui.calendar.widget.PawViewWeekView";

    /** The week-day names row. */
    public static final class WeekBar extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final CalendarDelegate delegate;
        private final String[] names = new DateFormatSymbols().getShortWeekdays();

        WeekBar(Context context, CalendarDelegate delegate) {
            super(context);
            this.delegate = delegate;
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
            paint.setColor(0xFF999999);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int height = (int) (32 * getResources().getDisplayMetrics().density);
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int left = delegate.calendarPaddingLeft;
            float cell = (getWidth() - left - delegate.calendarPaddingRight) / 7f;
            Paint.FontMetrics fm = paint.getFontMetrics();
            float baseLine = getHeight() / 2f - (fm.ascent + fm.descent) / 2f;
            for (int i = 0; i < 7; i++) {
                int dayOfWeek = (delegate.weekStart - 1 + i) % 7 + 1;
                canvas.drawText(names[dayOfWeek], left + cell * i + cell / 2, baseLine, paint);
            }
        }
    }

    /** The twelve months of one year; a tap opens that month. Page 0 is the delegate's first year. */
    public final class YearPager extends View {
        public final CalendarDelegate E0;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final String[] months = new DateFormatSymbols().getShortMonths();
        private int year;

        YearPager(Context context, CalendarDelegate delegate) {
            super(context);
            E0 = delegate;
            year = delegate.currentDate.year;
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(16 * context.getResources().getDisplayMetrics().scaledDensity);
            paint.setColor(0xFF333333);
        }

        /** setCurrentItem: shows year E0.Y + position. */
        public void v(int position, boolean smooth) {
            // The smooth argument is ignored here and the year changes at once, unlike
            // ViewPager.setCurrentItem, which animates the move when smooth is true.
            year = E0.Y + position;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float w = getWidth() / 3f;
            float h = getHeight() / 5f;
            canvas.drawText(String.valueOf(year), getWidth() / 2f, h / 2f, paint);
            for (int i = 0; i < 12; i++) {
                canvas.drawText(months[i], w * (i % 3) + w / 2, h * (1 + i / 3) + h / 2, paint);
            }
        }

        /**
         * Only a tap is handled, so the year view in this stub cannot be swiped to another year,
         * unlike the library's year pager, which pages years by horizontal swipes.
         */
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                float h = getHeight() / 5f;
                int row = (int) (event.getY() / h) - 1;
                int column = (int) (event.getX() / (getWidth() / 3f));
                if (row >= 0 && row < 4 && column >= 0 && column < 3) {
                    setVisibility(GONE);
                    x.setVisibility(VISIBLE);
                    c.setVisibility(VISIBLE);
                    scrollToCalendar(year, row * 3 + column + 1, 1);
                }
            }
            return true;
        }
    }

    public final CalendarDelegate mDelegate = new CalendarDelegate();
    /** Week-day bar. */
    public final WeekBar x;
    /** Month grid. */
    public final FrameLayout c;
    /** Week row, shown while the parent layout is shrunk. */
    public final FrameLayout p;
    /** Year view. */
    public final YearPager s;
    /** The enclosing CalendarLayout, if any. */
    public CalendarLayout y;
    private final BaseMonthView monthView;
    private final MonthView weekView;
    private int shownYear;
    private int shownMonth;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        String monthClass = attrs == null ? null : attrs.getAttributeValue(RES_AUTO, "month_view");
        String weekClass = attrs == null ? null : attrs.getAttributeValue(RES_AUTO, "week_view");
        monthView = (BaseMonthView) newView(context, monthClass == null ? DEFAULT_MONTH_VIEW : monthClass);
        weekView = (MonthView) newView(context, weekClass == null ? DEFAULT_WEEK_VIEW : weekClass);
        mDelegate.innerListener = this;
        monthView.setup(mDelegate, null);
        weekView.setup(mDelegate, null);

        x = new WeekBar(context, mDelegate);
        addView(x, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        FrameLayout body = new FrameLayout(context);
        addView(body, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        c = new FrameLayout(context);
        c.addView(monthView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        body.addView(c, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        p = new FrameLayout(context);
        p.addView(weekView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        p.setVisibility(GONE);
        body.addView(p, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        s = new YearPager(context, mDelegate);
        s.setVisibility(GONE);
        body.addView(s, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // Month and week paging here is a fling detector that replaces the grid at once, unlike
        // the library, which pages its month and week rows through a ViewPager that slides between
        // pages.
        GestureDetector pager = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) <= Math.abs(velocityY)) {
                    return false;
                }
                boolean next = velocityX < 0;
                if (p.getVisibility() == VISIBLE) {
                    moveWeek(next ? 1 : -1);
                } else if (next) {
                    scrollToNext();
                } else {
                    scrollToPre();
                }
                return true;
            }
        });
        OnTouchListener swipe = (v, event) -> {
            pager.onTouchEvent(event);
            return false;
        };
        monthView.setOnTouchListener(swipe);
        weekView.setOnTouchListener(swipe);

        CalendarDay selected = mDelegate.selectedDate;
        showMonth(selected.year, selected.month);
        weekView.setup(selected);
    }

    private static View newView(Context context, String className) {
        try {
            return (View) Class.forName(className).getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create calendar view " + className, e);
        }
    }

    /** Links the enclosing layout to this view's rows. */
    void attachLayout(CalendarLayout layout) {
        y = layout;
        monthView.parentLayout = layout;
        weekView.parentLayout = layout;
    }

    private void showMonth(int year, int month) {
        boolean changed = year != shownYear || month != shownMonth;
        shownYear = year;
        shownMonth = month;
        monthView.setMonth(year, month);
        if (changed && mDelegate.monthChangeListener != null) {
            mDelegate.monthChangeListener.onMonthChange(year, month);
        }
    }

    private void moveWeek(int step) {
        CalendarDay base = mDelegate.indexDate != null ? mDelegate.indexDate : mDelegate.selectedDate;
        Calendar cal = base.toCalendar();
        cal.add(Calendar.DAY_OF_MONTH, 7 * step);
        CalendarDay day = new CalendarDay();
        day.year = cal.get(Calendar.YEAR);
        day.month = cal.get(Calendar.MONTH) + 1;
        day.day = cal.get(Calendar.DAY_OF_MONTH);
        mDelegate.indexDate = day;
        weekView.setup(day);
        weekView.setSelectedCalendar(mDelegate.selectedDate);
        if (day.year != shownYear || day.month != shownMonth) {
            showMonth(day.year, day.month);
        }
    }

    private void moveMonth(int step) {
        int index = shownYear * 12 + shownMonth - 1 + step;
        int year = index / 12;
        int month = index % 12 + 1;
        if (year < mDelegate.minYear || year > mDelegate.maxYear) {
            return;
        }
        if (mDelegate.selectMode == 0) {
            // The default mode keeps a day selected: today in the current month, else the 1st.
            CalendarDay today = mDelegate.currentDate;
            select(year, month, today.year == year && today.month == month ? today.day : 1, false);
        } else {
            showMonth(year, month);
        }
    }

    /** Selects a day, shows its month and week, and tells the listeners. */
    private void select(int year, int month, int day, boolean isClick) {
        CalendarDay d = new CalendarDay();
        d.year = year;
        d.month = month;
        d.day = day;
        mDelegate.applyState(d);
        onDateSelected(d, isClick);
        DateSelectListener listener = mDelegate.dateSelectListener;
        if (listener != null && !isClick) {
            listener.setSelectedDate(mDelegate.selectedDate);
        }
    }

    @Override
    public void onDateSelected(CalendarDay day, boolean isClick) {
        mDelegate.selectedDate = day;
        mDelegate.indexDate = day;
        if (day.year != shownYear || day.month != shownMonth) {
            showMonth(day.year, day.month);
        } else {
            monthView.prepareItems();
            monthView.invalidate();
        }
        weekView.setup(day);
        weekView.setSelectedCalendar(day);
        if (y != null) {
            y.f(CalendarUtils.getWeekRow(day, mDelegate.weekStart));
        }
        if (isClick && mDelegate.dateSelectListener != null) {
            mDelegate.dateSelectListener.setSelectedDate(day);
        }
    }

    public void setOnViewChangeListener(CalendarListener listener) {
        mDelegate.listener = listener;
        mDelegate.expandListener = listener instanceof ExpandListener ? (ExpandListener) listener : null;
    }

    public void setOnCalendarSelectListener(DateSelectListener listener) {
        mDelegate.dateSelectListener = listener;
    }

    public void setOnMonthChangeListener(DayStateListener listener) {
        mDelegate.monthChangeListener = listener;
    }

    /** Only clicked days get selected; paging months keeps the selection. */
    public void setSelectSingleMode() {
        mDelegate.selectMode = 1;
    }

    public CalendarDay getSelectedCalendar() {
        return mDelegate.selectedDate;
    }

    /** The days of the shown month grid, including the neighbour-month days at its edges. */
    public List<CalendarDay> getCurrentMonthCalendars() {
        return new ArrayList<>(monthView.items);
    }

    public void scrollToCurrent() {
        CalendarDay today = mDelegate.currentDate;
        select(today.year, today.month, today.day, false);
    }

    public void scrollToPre() {
        moveMonth(-1);
    }

    public void scrollToNext() {
        moveMonth(1);
    }

    public void scrollToCalendar(int year, int month, int day) {
        select(year, month, day, false);
    }

    /** Replaces the scheme marks, keyed by CalendarDay.toString(). */
    public void setSchemeDate(Map<String, CalendarDay> schemes) {
        mDelegate.schemeMap.clear();
        if (schemes != null) {
            mDelegate.schemeMap.putAll(schemes);
        }
        monthView.prepareItems();
        monthView.invalidate();
        weekView.prepareItems();
        weekView.invalidate();
    }

    public void setWeekBackground(int color) {
        mDelegate.weekBackground = color;
        x.setBackgroundColor(color);
    }

    public void setSelectedTextColor(int color) {
        mDelegate.selectedTextColor = color;
        monthView.mSelectTextPaint.setColor(color);
        weekView.mSelectTextPaint.setColor(color);
        monthView.invalidate();
        weekView.invalidate();
    }

    /** Height of one row of days. */
    int getItemHeight() {
        return monthView.mItemHeight;
    }

    /** Re-reads the selected day into the week row. */
    void refreshWeek() {
        weekView.setup(mDelegate.indexDate != null ? mDelegate.indexDate : mDelegate.selectedDate);
        weekView.setSelectedCalendar(mDelegate.selectedDate);
        weekView.invalidate();
    }
}
