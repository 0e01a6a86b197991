/*
 * Two outcomes of a confirm dialog, dispatched by DialogClickListener.
 */
package app.dateformat;

public interface ConfirmCallback {
    void onPositive();
    void onNegative();
}
