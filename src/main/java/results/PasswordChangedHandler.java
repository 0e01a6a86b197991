package results;

import android.view.View;

import app.account.ChangePasswordViewModel;
import app.util3.WebNavigator;

import com.garlador.client.network.data.ResponseData;

import dialogs.ErrorDialogs;

/**
 * Receives the response of a password change. Code 200 leaves the screen and sets submitting;
 * any other code shows the server's error. loading is cleared either way.
 */
public final class PasswordChangedHandler implements Pa.b_2 {
    public final ChangePasswordViewModel owner;
    public final View view;

    public PasswordChangedHandler(ChangePasswordViewModel owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void accept(Object t) {
        ResponseData responseData = (ResponseData) t;
        if (responseData.getCode() == 200) {
            WebNavigator.openPage(this.view, null);
            this.owner.submitting.setValue(true);
        } else {
            ErrorDialogs.show(responseData, view.getContext(), 1);
        }
        this.owner.loading.setValue(false);
    }
}
