package ui;

import android.widget.TextView;

/**
 * Binding adapter: shows a list of strings one per line.
 */
public final class BindingUtil {

    private BindingUtil() {
    }

    public static void setTextLines(TextView view, String[] lines) {
        view.setText(lines == null ? null : String.join("\n", lines));
    }
}
