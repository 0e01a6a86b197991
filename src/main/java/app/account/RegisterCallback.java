/*
 * Handles a registration result for a RegisterViewModel: kind 0 takes a ResponseData and any other
 * kind a Throwable. A 200 code sets registerSuccess, any other code shows an error dialog, and a
 * throwable goes to SessionManager.showError. Every path clears loading and re-enables the button
 * that register disabled.
 */
package app.account;

import android.view.View;

import com.garlador.client.network.data.ResponseData;

import dialogs.ErrorDialogs;
import app.session.SessionManager;

public final class RegisterCallback implements Pa.b_2 {
    public final RegisterViewModel owner;
    public final View view;
    public final int kind;

    public RegisterCallback(RegisterViewModel owner, View view, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void accept(Object t) {
        RegisterViewModel model = this.owner;
        View button = this.view;
        switch (this.kind) {
            case 0: {
                ResponseData req = (ResponseData) t;
                if (req.getCode() == 200) {
                    model.registerSuccess.setValue(true);
                } else {
                    ErrorDialogs.show(req, button.getContext(), 1);
                }

                // This runs for both response codes, so a rejected registration also unlocks the
                // form for another try.
                model.loading.setValue(false);
                button.setEnabled(true);
                break;
            }
            default: {
                Throwable throwable = (Throwable) t;
                SessionManager.showError(throwable, button.getContext(), 1);
                model.loading.setValue(false);
                button.setEnabled(true);
                break;
            }
        }
    }
}
