package app.paging.ui;

import app.coupon.ActionDispatcher;

public final class DialogPresenter implements Presenter {
    public ActionDispatcher callback;
    public final j.f_2 dialog;

    public DialogPresenter(j.f_2 dialog) {
		this.dialog = dialog;
		// Set in the constructor so every dismissal of this dialog goes through DismissListener.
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
