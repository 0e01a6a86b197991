/*
 * Single-method contract that reports whether something is enabled.
 */
package app.calendar2;

public interface DateFilter {
    public boolean isEnabled();
}
