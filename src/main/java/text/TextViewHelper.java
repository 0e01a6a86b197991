package text;

import android.widget.TextView;

/**
 * Holds the text view whose content a callback fills in.
 */
public final class TextViewHelper {
    public final TextView view;

    public TextViewHelper(TextView view) {
        this.view = view;
    }
}
