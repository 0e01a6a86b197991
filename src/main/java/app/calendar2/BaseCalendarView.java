/*
 * Keeps the days a row shows in items, row by row with seven per row, and turns touches into day
 * taps. setup joins the shared delegate, and prepareItems marks today, the schemes and the
 * selected index. onSizeChanged derives the cell width and the text baseline, and onDraw hands
 * each cell's origin to the subclass. A tap is a down followed by an up that stayed within a
 * quarter cell. Its day comes from the subclass's getIndex, and a day inside the delegate's range
 * is selected and reported to the delegate's inner listener.
 */
package app.calendar2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import com.haibin.calendarview.CalendarLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Base of the calendar rows (one week row or a month grid): the days shown, their cell size, the
 * paints a subclass draws with, and tap-to-select. Subclasses lay out cells and draw them.
 */
public abstract class BaseCalendarView extends View {
    public CalendarDelegate mDelegate;
    public CalendarLayout parentLayout;
    /**
     * Index i is drawn at column i % 7 and row i / 7.
     */
    public List<CalendarDay> items = new ArrayList<>();
    public int mItemWidth;
    public int mItemHeight;
    /** Index of the selected day in items, -1 for none. */
    public int currentItem = -1;
    /**
     * Set on ACTION_DOWN; they are the reference point for the tap's move threshold.
     */
    public float touchX;
    public float touchY;

    public boolean mHasScheme;
    public int mSelectedIndex = -1;
    public List<CalendarDay> mSelectedDays;
    public float mTextBaseLine;
    public final Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint mSelectTextPaint = textPaint(Color.WHITE);
    public final Paint mCurDayTextPaint = textPaint(0xFFFEC226);
    public final Paint mCurMonthTextPaint = textPaint(0xFF333333);
    public final Paint mOtherMonthTextPaint = textPaint(0xFFCCCCCC);
    /**
     * True from a down until the touch moves too far or some other action arrives.
     */
    private boolean clickCandidate;

    public BaseCalendarView(Context context) {
        super(context);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(0xFFFEC226);
        // The default cell height is 48 dp, for example 144 px at density 3. setup replaces it
        // only when the delegate gives a positive height.
        mItemHeight = (int) (48 * context.getResources().getDisplayMetrics().density);
    }

    private Paint textPaint(int color) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setTextAlign(Paint.Align.CENTER);
        p.setColor(color);
        p.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        return p;
    }

    /** Joins the shared delegate and the enclosing layout. */
    public void setup(CalendarDelegate delegate, CalendarLayout layout) {
        mDelegate = delegate;
        parentLayout = layout;
        // A zero or negative height in the delegate keeps the default.
        if (delegate.calendarItemHeight > 0) {
            mItemHeight = delegate.calendarItemHeight;
        }
        mSelectTextPaint.setColor(delegate.selectedTextColor);
    }

    /** Marks today, schemes and the selected day on the current items. */
    public void prepareItems() {
        if (mDelegate == null) {
            return;
        }
        for (CalendarDay d : items) {
            mDelegate.applyState(d);
        }
        // Relies on CalendarDay equality, and gives -1 when the selected date is not in this row.
        currentItem = items.indexOf(mDelegate.selectedDate);
        mSelectedDays = items;
        mSelectedIndex = currentItem;
        mHasScheme = currentItem >= 0 && items.get(currentItem).hasSchemes();
    }

    public boolean isInRange(CalendarDay day) {
        if (mDelegate == null) {
            // Without a delegate every day counts as in range.
            return true;
        }
        Calendar c = Calendar.getInstance();
        c.clear();
        // Months are 1-based in the delegate and 0-based in Calendar. clear() zeroes the time
        // fields, so both bounds fall at midnight and are inclusive.
        c.set(mDelegate.minYear, mDelegate.minMonth - 1, mDelegate.minDay);
        long min = c.getTimeInMillis();
        c.set(mDelegate.maxYear, mDelegate.maxMonth - 1, mDelegate.maxDay);
        long max = c.getTimeInMillis();
        long t = day.getMillis();
        return t >= min && t <= max;
    }

    /** The day under the last touch, or null. */
    public abstract CalendarDay getIndex();

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int padding = mDelegate == null ? 0 : mDelegate.calendarPaddingLeft + mDelegate.calendarPaddingRight;
        // Splits the width left after padding into seven columns, for example (1080 - 48) / 7 =
        // 147. The max keeps the width at least 1.
        mItemWidth = Math.max(1, (w - padding) / 7);
        Paint.FontMetrics fm = mCurMonthTextPaint.getFontMetrics();
        // Centres the text vertically using mItemHeight as it is at this moment. For example,
        // height 144 with ascent -39 and descent 10 gives 72 + 14.5 = 86.5. setup must come before
        // the first layout for a delegate height to count here.
        mTextBaseLine = mItemHeight / 2f - (fm.ascent + fm.descent) / 2f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchX = event.getX();
                touchY = event.getY();
                clickCandidate = true;
                // Returning true on the down keeps the following move and up events coming to this
                // view.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving more than a quarter cell on either axis ends the tap, for example 36 px
                // vertically with 144 px cells.
                if (Math.abs(event.getY() - touchY) > mItemHeight / 4f || Math.abs(event.getX() - touchX) > mItemWidth / 4f) {
                    clickCandidate = false;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (clickCandidate) {
                    onDayClick(getIndex());
                }
                clickCandidate = false;
                break;
            default:
                // A cancel or any other action drops the pending tap.
                clickCandidate = false;
                break;
        }
        return super.onTouchEvent(event);
    }

    /** A tap on a day inside the range selects it. */
    private void onDayClick(CalendarDay day) {
        // Taps off any day, taps before setup, and taps outside the delegate's range are ignored.
        if (day == null || mDelegate == null || !isInRange(day)) {
            return;
        }
        // Gives -1 if getIndex returned a day that is not in items.
        currentItem = items.indexOf(day);
        mSelectedIndex = currentItem;
        mHasScheme = day.hasSchemes();
        if (mDelegate.innerListener != null) {
            mDelegate.innerListener.onDateSelected(day, true);
        }
        invalidate();
    }

    /** Draws every cell; the subclass draws one day at its cell origin. */
    protected abstract void drawCell(Canvas canvas, CalendarDay day, int index, int x, int y);

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int left = mDelegate == null ? 0 : mDelegate.calendarPaddingLeft;
        for (int i = 0; i < items.size(); i++) {
            // For example, i = 9 lands in column 2 and row 1, so x = left + 2 * mItemWidth and y =
            // mItemHeight.
            drawCell(canvas, items.get(i), i, left + (i % 7) * mItemWidth, (i / 7) * mItemHeight);
        }
    }
}
