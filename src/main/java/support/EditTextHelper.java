package support;

import android.widget.EditText;

import emoji.EmojiTextWatcher;

/**
 * An edit field with the emoji text watcher attached to it, kept together so both can be
 * reached from the field's owner.
 */
public final class EditTextHelper {
    public EditText editText;
    public EmojiTextWatcher textWatcher;
}
