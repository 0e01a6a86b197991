package text;

import android.text.method.LinkMovementMethod;

/**
 * Lets clickable spans in a text view react to taps. One shared instance serves all views.
 */
public final class ClickableMovementMethod extends LinkMovementMethod {
    public static ClickableMovementMethod instance;
}
