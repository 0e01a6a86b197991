package app.result;

/**
 * A month chosen in the year/month picker; month runs from 1 to 12.
 */
public final class SelectResult {
    public final int year;
    public final int month;

    public SelectResult(int year, int month) {
        this.year = year;
        this.month = month;
    }
}
