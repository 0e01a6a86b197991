package app.result;

/**
 * Receives the value chosen in a picker.
 */
public interface OnSelectListener {
    void onSelect(Object result);
}
