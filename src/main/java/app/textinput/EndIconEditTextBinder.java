/*
 * Moves the end icon layout's bindings from its old edit text to the one the TextInputLayout now
 * holds. It strips the text watcher, and the delegate's own focus listener, from the old view,
 * then adds the watcher to the new view. Finally it hands the new view to the delegate.
 */
package app.textinput;

import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

public final class EndIconEditTextBinder {
    public final EndIconLayout endIconView;

    public EndIconEditTextBinder(EndIconLayout endIconLayout) {
        this.endIconView = endIconLayout;
    }

    public final void attachEditText(TextInputLayout textInputLayout) {
        EndIconLayout endIconLayout = this.endIconView;
        // Returns early when the edit text is unchanged, so listeners are never added twice to the
        // same view.
        if (endIconLayout.editText == textInputLayout.getEditText()) {
            return;
        }
        TextView textView = endIconLayout.editText;
        EditTextWatcher textWatcher = endIconLayout.editTextWatcher;
        if (textView != null) {
            textView.removeTextChangedListener(textWatcher);
            // The focus listener is cleared only if it is the delegate's own instance, so a
            // listener that other code installed on the old view is kept.
            if (endIconLayout.editText.getOnFocusChangeListener()
                    == endIconLayout.getEndIconDelegate().getFocusChangeListener()) {
                endIconLayout.editText.setOnFocusChangeListener(null);
            }
        }

        EditText editText = textInputLayout.getEditText();
        endIconLayout.editText = editText;
        if (editText != null) {
            editText.addTextChangedListener(textWatcher);
        }
        // This runs even when the new edit text is null. With DropdownEndIconDelegate that null
        // fails its AutoCompleteTextView check and throws.
        endIconLayout.getEndIconDelegate().onEditTextAvailable(endIconLayout.editText);
        endIconLayout.setEndIconDelegate(endIconLayout.getEndIconDelegate());
    }
}
