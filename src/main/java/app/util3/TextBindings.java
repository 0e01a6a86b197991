package app.util3;

import android.widget.TextView;

/**
 * Reads the text of bound input fields.
 */
public final class TextBindings {
    private TextBindings() {
    }

    public static String getText(TextView view) {
        return TextBindingAdapters.getText(view);
    }
}
