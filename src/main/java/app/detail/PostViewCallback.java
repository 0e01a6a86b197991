package app.detail;

import android.content.Intent;
import android.view.View;

import app.session.SessionManager;
import io.reactivex.functions.Consumer;

/**
 * Ends a post action started from a view: kind 0 share ready (opens the system share sheet with
 * the text), kind 1 share failed, kind 2 like done, kind 3 follow done. The view is enabled again.
 */
public final class PostViewCallback implements Consumer {
    public final PostViewModel post;
    public final View view;
    public final int kind;

    public PostViewCallback(PostViewModel post, View view, int kind) {
        this.post = post;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        view.setEnabled(true);
        switch (kind) {
            case 0: {
                post.isSharing.setValue(Boolean.FALSE);
                String text = value == null ? post.shareText : String.valueOf(value);
                post.shareText = text;
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, text);
                view.getContext().startActivity(Intent.createChooser(intent, null));
                break;
            }
            case 1:
                post.isSharing.setValue(Boolean.FALSE);
                SessionManager.showError((Throwable) value, view.getContext(), 0);
                break;
            default:
                post.notifyChange(0);
        }
    }
}
