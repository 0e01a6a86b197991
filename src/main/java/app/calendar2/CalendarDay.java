/*
 * A year-month-day value used as a calendar cell, carrying selection flags, tag lists and lunar
 * and solar-term text. Equality, hashing, ordering and validity look only at year, month and day.
 * toCalendar turns the date into a local-midnight Calendar, which getMillis reads.
 */
package app.calendar2;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;

public final class CalendarDay implements Serializable, Comparable {
    public int year;
    public int month;
    public int day;
    public boolean isCurrentDay;
    public boolean isSelected;
    public ArrayList<Tag> schemes;
    public String solarTerm;
    public String lunar;

    /**
     * 转换成时间戳
     */
    public final long getMillis() {
        return toCalendar().getTimeInMillis();
    }
    
    //region Getter
    public final boolean hasSchemes() {
        // True when at least one tag is present or solarTerm is non-empty, so a day with only a
        // solar term still counts.
        return (schemes != null && schemes.size() != 0) || !TextUtils.isEmpty(solarTerm);
    }
    //endregion

    //region Override
    @Override
    public final boolean equals(Object obj) {
        if (obj != null) {
           return obj instanceof CalendarDay
                   && ((CalendarDay) obj).year == year
                   && ((CalendarDay) obj).month == month
                   && ((CalendarDay) obj).day == day;

        }
        // Reached only for null, where Object.equals returns false.
        return super.equals(obj);
    }

    @Override
    public final int hashCode() {
        // Example: 2024-03-05 gives (2024*13+3)*32+5 = 842085.
        return (year * 13 + month) * 32 + day;
    }
    
    @Override
    public final String toString() {
        // Month and day are zero-padded to give eight digits, e.g. 2024, 3, 5 gives "20240305",
        // and compareTo relies on that form.
        return year + ""
                + (month < 10 ? "0" + month : month) + ""
                + (day < 10 ? "0" + day : day);
    }

    //endregion

    public final boolean isValid() {
        // Accepts years 1900 to 2099, months 1 to 12 and days 1 to 31, without checking how long
        // the month is.
        return year > 0 && month > 0 & day > 0 & day <= 31 & month <= 12 & year >= 1900 & year <= 2099;
    }

    @Override
    public final int compareTo(Object o) {
        CalendarDay other = (CalendarDay) o;
        // Orders by the padded yyyymmdd string, which matches date order for the four-digit years
        // that isValid allows.
        return o == null ? 1 : this.toString().compareTo(other.toString());
    }

    // 判断是否同年月
    public final boolean isSameMonth(CalendarDay calendar) {
        return year == calendar.year && month == calendar.month;
    }

    /**
     * 获取Calendar
     */
    public final Calendar toCalendar() {
        Calendar calendar = Calendar.getInstance();
        // Clearing first drops the current time of day, so the result is midnight of the date.
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        // Calendar months count from zero, so month 3 becomes MARCH.
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        return calendar;
    }
}
