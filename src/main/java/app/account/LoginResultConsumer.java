package app.account;

import android.widget.FrameLayout;

import app.session.SessionManager;
import app.util3.WebNavigator;

/**
 * Both outcomes of the third-party login: kind 0 is success (the index page opens unless the
 * screen was started for a result, and the loading state ends); any other kind receives the
 * Throwable and shows it. Either way the login button is enabled again.
 */
public final class LoginResultConsumer implements io.reactivex.functions.Consumer {
    public final LoginViewModel2 owner;
    public final FrameLayout button;
    public final int kind;

    public LoginResultConsumer(LoginViewModel2 owner, FrameLayout button, int kind) {
        this.owner = owner;
        this.button = button;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind == 0) {
            if (owner.requestCode == null) {
                WebNavigator.openUrl("https://www.garlador.com/app/index", null, null, button);
            }
            owner.loadingState.setValue(Boolean.TRUE);
        } else {
            SessionManager.showError((Throwable) value, button.getContext(), 1);
        }
        button.setEnabled(true);
    }
}
