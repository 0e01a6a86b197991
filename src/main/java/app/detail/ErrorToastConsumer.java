/*
 * Rx error handler for a CommentLoader: it sets isLoading2 on the loader's PostListPresenter to
 * TRUE and shows the received Throwable through SessionManager.showError using the bound view's
 * context.
 */
package app.detail;

import android.view.View;

import io.reactivex.functions.Consumer;

import app.session.SessionManager;

import store.CommentLoader;

public final class ErrorToastConsumer implements Consumer {
    public final int mode;
    public final CommentLoader owner;
    public final View view;

    public ErrorToastConsumer(CommentLoader loader, View view, int mode) {
        this.mode = mode;
        this.owner = loader;
        this.view = view;
    }

    @Override
    public final void accept(Object obj) {
        // Both branches run the same two steps, so mode does not change the outcome; obj must be a
        // Throwable or the cast fails.
        switch (this.mode) {
            case 0:
                ((PostListPresenter) this.owner.second).isLoading2.setValue(Boolean.TRUE);
                SessionManager.showError((Throwable) obj, this.view.getContext(), 0);
                break;
            default:
                ((PostListPresenter) this.owner.second).isLoading2.setValue(Boolean.TRUE);
                SessionManager.showError((Throwable) obj, this.view.getContext(), 0);
                break;
        }
    }
}
