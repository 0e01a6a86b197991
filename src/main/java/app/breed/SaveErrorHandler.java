package app.breed;

import android.view.View;

import app.session.SessionManager;
import io.reactivex.functions.Consumer;

/**
 * Error end of a request started from a view (kind 2 behaviour, 3 diet, 4 grooming, 5 health,
 * 12 saving an image, 25 device info): the view is enabled again and the error is shown.
 */
public final class SaveErrorHandler implements Consumer {
    public final View view;
    public final int kind;

    public SaveErrorHandler(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        view.setEnabled(true);
        SessionManager.showError((Throwable) value, view.getContext(), 0);
    }
}
