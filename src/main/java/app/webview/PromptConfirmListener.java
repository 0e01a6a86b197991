/*
 * Confirms a JavaScript prompt with whatever text is in the input field when the dialog button is
 * clicked.
 */
package app.webview;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;
import android.widget.EditText;

public final class PromptConfirmListener implements DialogInterface.OnClickListener {
    public final EditText input;
    public final JsPromptResult result;

    public PromptConfirmListener(JsPromptResult result, EditText input) {
        super();
        this.result = result;
        this.input = input;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The text is read at click time, not at construction, so it holds what the user typed.
        String text = input.getText().toString();
        result.confirm(text);
    }
}
