/*
 * Presenter wrapping an AlertDialog. show displays it, and the DismissListener set in the
 * constructor reads the callback stored by setCallback when the dialog closes.
 */
package app.paging.ui;

import androidx.appcompat.app.AlertDialog;
import app.coupon.ActionDispatcher;

public final class DialogPresenter implements Presenter {
    public ActionDispatcher callback;
    public final AlertDialog dialog;

    public DialogPresenter(AlertDialog dialog) {
		this.dialog = dialog;
		dialog.setOnDismissListener(new DismissListener(this));
	}

    @Override
    public final void setCallback(ActionDispatcher callback) {
        this.callback = callback;
    }

    @Override
    public final void show() {
        dialog.show();
    }
}
