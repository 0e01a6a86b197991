package app.check;

import android.text.TextUtils;

/**
 * Checks on configuration values given in code.
 */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    /** Fails when value is null or empty; otherwise returns it. */
    public static String requireNotEmpty(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }
}
