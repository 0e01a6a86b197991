/*
 * Submits the login form from the keyboard. On the done action it validates the form and logs in
 * only when the resulting form state reports success. The actionId field is fixed at construction
 * and picks the branch, while the parameter of the same name is the editor action. Both branches
 * behave the same, and owner must be set before use.
 */
package app.ui.binding;

import android.view.KeyEvent;
import android.widget.TextView;

import app.account.FormState;
import app.account.LoginViewModel;

public final class EditorActionHandler implements TextView.OnEditorActionListener {

    public final int actionId;
    public LoginViewModel owner;

    public EditorActionHandler(int actionId) {
        this.actionId = actionId;
    }


    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        switch (this.actionId) {
            case 0: {
                LoginViewModel viewModel = this.owner;
                // Editor action 6 is EditorInfo.IME_ACTION_DONE. Any other action skips validation
                // and returns false.
                if (actionId == 6) {
                    viewModel.validate();
                    // validate() has to run first because the success flag is read from the
                    // FormState it leaves in formState. A null value there would fail on the
                    // dereference.
                    if (!((FormState) viewModel.formState.getValue()).success) {
                        // Returning true consumes the action, so the editor's default handling
                        // does not run while the form is invalid.
                        return true;
                    }
                    viewModel.login(view);
                    return false;
                }
                return false;
            }
            default: {
                LoginViewModel viewModel = this.owner;
                if(actionId == 6) {
                    viewModel.validate();
                    if(!((FormState) viewModel.formState.getValue()).success) {
                        return true;
                    }

                    viewModel.login(view);
                }

                return false;
            }
        }
    }
}
