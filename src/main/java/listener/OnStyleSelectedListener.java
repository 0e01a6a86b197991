package listener;

/**
 * Listener of a CardStyleView. A changed style is reported through the inverse binding the
 * listener holds.
 */
public interface OnStyleSelectedListener {
}
