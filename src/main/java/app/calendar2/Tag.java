/*
 * Serializable holder for a day tag's text, kept in CalendarDay.schemes.
 */
package app.calendar2;

import java.io.Serializable;

public final class Tag implements Serializable {
    /**
     * 自定义对象
     */
    public String text;
}
