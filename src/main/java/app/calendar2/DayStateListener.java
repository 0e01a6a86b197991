package app.calendar2;

/**
 * Told when the calendar shows another month; month runs 1 to 12.
 */
public interface DayStateListener {
    void onMonthChange(int year, int month);
}
