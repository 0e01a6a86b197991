/*
 * Handles the outcome of a password request for an AccountViewModel, where kind picks the branch:
 * 0 for a response and any other value for a failure. Both branches end by clearing the owner's
 * loading flag, so the form does not stay in its loading state after either outcome.
 */
package app.account;

import android.view.View;

import app.util3.WebNavigator;

import com.garlador.client.network.data.ResponseData;

import dialogs.ErrorDialogs;
import app.session.SessionManager;

public final class ChangePasswordCallback implements Pa.b_2 {
    public final AccountViewModel owner;
    public final View view;
    public final int kind;

    public ChangePasswordCallback(AccountViewModel owner, View view, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void accept(Object t) {
        // Kind 0 expects a ResponseData. A code of 200 opens a page from the view and sets
        // submitting, while any other code shows an error dialog instead.
        switch (this.kind) {
            case 0: {
                ResponseData responseData = (ResponseData) t;
                if (responseData.getCode() == 200) {
                    WebNavigator.openPage(this.view, null);
                    this.owner.submitting.setValue(true);
                } else {
                    ErrorDialogs.show(responseData, view.getContext(), 1);
                }
                this.owner.loading.setValue(false);
                break;
            }
            default: {
                Throwable throwable = (Throwable) t;
                SessionManager.showError(throwable, this.view.getContext(), 1);
                this.owner.loading.setValue(false);
                break;
            }
        }
    }
}
