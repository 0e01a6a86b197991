package app.valuechange;

/**
 * Told each new value of an int setting, such as where a filter's strength slider stands.
 */
public interface IntValueListener {
    void onValueChanged(int value);
}
