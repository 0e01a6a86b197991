package app.feedback;

import android.view.View;

import app.session.SessionManager;
import io.reactivex.functions.Consumer;

/**
 * Error end of a request started from a view (kind 12: saving an image): the view is enabled
 * again and the error shown.
 */
public final class ViewErrorConsumer implements Consumer {
    public final View view;
    public final int kind;

    public ViewErrorConsumer(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        view.setEnabled(true);
        SessionManager.showError((Throwable) value, view.getContext(), 0);
    }
}
