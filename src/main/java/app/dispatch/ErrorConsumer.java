package app.dispatch;

import android.view.View;

import app.emoji.picker.PhotoEditorViewModel;
import app.session.SessionManager;

/**
 * The error callback of a request started from a view that was disabled for its duration.
 * kind 20: the photo editor's share step; loading stops, the view takes taps again and the error
 * is shown.
 */
public final class ErrorConsumer implements Pa.b_2 {
    public final int kind;
    public final Object owner;
    public final View view;

    public ErrorConsumer(int kind, Object owner, View view) {
        this.kind = kind;
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void accept(Object obj) {
        Throwable error = (Throwable) obj;
        ((PhotoEditorViewModel) owner).setLoading(false);
        view.setEnabled(true);
        SessionManager.showError(error, view.getContext(), 0);
    }
}
