package app.calendar2;

/**
 * Told when the calendar switches between the month grid (expanded) and the single week row.
 */
public interface CalendarListener {
    void setExpanded(boolean expanded);
}
