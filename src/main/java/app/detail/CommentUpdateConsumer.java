package app.detail;

import io.reactivex.functions.Consumer;

/**
 * Ends a comment request: kind 1 after a like, kind 0 after a failed one; both release the row
 * and rebind it.
 */
public final class CommentUpdateConsumer implements Consumer {
    public final CommentViewModel comment;
    public final int kind;

    public CommentUpdateConsumer(CommentViewModel comment, int kind) {
        this.comment = comment;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        comment.expanded = false;
        if (kind == 0 && value instanceof Throwable) {
            app.session.SessionManager.showError((Throwable) value, app.util3.AndroidUtils.app, 0);
        }
        comment.notifyChange(0);
    }
}
