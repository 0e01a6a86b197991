package handlers;

import android.view.View;

import app.account.ChangePasswordViewModel;
import errors.ErrorHandler;

/**
 * Error callback of a request started from a view. Kind 14 is the password change: loading ends
 * and the error is shown as a toast.
 */
public final class ViewErrorHandler implements Pa.b_2 {
    public final int kind;
    public final Object owner;
    public final View view;

    public ViewErrorHandler(int kind, Object owner, View view) {
        this.kind = kind;
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void accept(Object error) {
        ((ChangePasswordViewModel) owner).loading.setValue(false);
        ErrorHandler.showError((Throwable) error, view.getContext(), 0);
    }
}
