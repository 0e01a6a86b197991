/*
 * Editor-action listener that hands each IME action from a text field to a RegisterViewModel and
 * returns that view model's answer as whether the action was consumed.
 */
package app.ui.binding;

import android.view.KeyEvent;
import android.widget.TextView;

import app.account.RegisterViewModel;

public final class EditorActionListener implements TextView.OnEditorActionListener
{
    public RegisterViewModel handler;
    public final int res;

    public EditorActionListener(final int res) {
        this.res = res;
    }

    @Override
    public final boolean onEditorAction(final TextView textView, final int n, final KeyEvent keyEvent) {
        // Every value of res, listed or not, takes the same path: the view and action id go to
        // handler.onEditorAction, the KeyEvent is dropped, and handler must be set first.
        switch (this.res)
        {
            case 0:
                return this.handler.onEditorAction(textView, n);
            case 1:
                return this.handler.onEditorAction(textView, n);
            case 2:
                return this.handler.onEditorAction(textView, n);
            case 3:
                return this.handler.onEditorAction(textView, n);
            default:
                return this.handler.onEditorAction(textView, n);
        }
    }
}
