package support;

import android.text.TextWatcher;
import android.widget.EditText;

/**
 * An edit field with the emoji text watcher attached to it, kept together so both can be
 * reached from the field's owner.
 */
public final class EditTextHelper {
    public EditText editText;
    public TextWatcher textWatcher;
}
