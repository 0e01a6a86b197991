package app.breed;

import android.view.View;

import app.session.SessionManager;
import io.reactivex.functions.Consumer;

/**
 * Error end of a request started from a view: the view whose request failed (kind 25). The view is enabled again and the error
 * is shown.
 */
public final class ViewErrorHandler implements Consumer {
    public final View view;
    public final int kind;

    public ViewErrorHandler(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        view.setEnabled(true);
        SessionManager.showError((Throwable) value, view.getContext(), 0);
    }
}
