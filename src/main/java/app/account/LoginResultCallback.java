/*
 * Handles a login result for a LoginViewModel: kind 0 is the success path, and any other kind
 * treats the value as a Throwable. Both paths clear busy and re-enable the button that started the
 * login.
 */
package app.account;

import android.view.View;

import app.util3.WebNavigator;

import com.garlador.client.ui.MainActivity;

import app.session.SessionManager;

public final class LoginResultCallback implements Pa.b_2 {
    public final LoginViewModel owner;
    public final View view;
    public final int kind;

    public LoginResultCallback(LoginViewModel owner, View view, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void accept(Object t) {
        LoginViewModel model = this.owner;
        View button = this.view;
        switch (this.kind) {
            case 0: {
                // Without a requestCode the app's index page is opened; with one, nothing is
                // opened here and only the flags change. After this check, success sets loading to
                // true.
                if (model.requestCode == null) {
                    MainActivity current = MainActivity.instance;
                    WebNavigator.openUrl("https://www.garlador.com/app/index", null, null, button);
                }
                model.loading.setValue(true);
                model.busy.setValue(false);
                button.setEnabled(true);
                break;
            }
            default: {
                Throwable throwable = (Throwable) t;
                SessionManager.showError(throwable, button.getContext(), 1);
                model.busy.setValue(false);
                button.setEnabled(true);
                break;
            }
        }
    }
}
