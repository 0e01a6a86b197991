package app.util3;

import android.text.InputType;
import android.widget.EditText;

/**
 * Accessibility checks of the drop-down text field.
 */
public final class AccessibilityUtils {
    private AccessibilityUtils() {
    }

    /** A field that takes typed input; one without input behaves as a spinner. */
    public static boolean isPopupCompatible(EditText editText) {
        return editText.getInputType() != InputType.TYPE_NULL;
    }
}
