package tasks;

import android.util.Log;

import app.detail.CommentViewModel;
import app.dispatch3.Dispatcher;

/**
 * A translation stream step posted to the comment's handler; kind picks it.
 * <p>
 * 15: appends the received chunk to the comment's buffer and shows the text so far.
 * 16: ends the stream after an error, keeping what arrived.
 */
public final class PostedTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object value;

    public PostedTask(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void run() {
        CommentViewModel comment = (CommentViewModel) ((Dispatcher) owner).target;
        if (comment.buffer == null) {
            comment.buffer = new StringBuilder();
        }
        if (kind == 15) {
            comment.buffer.append((String) value);
            comment.translatedText = comment.buffer.toString();
            comment.showTranslation = true;
            return;
        }
        Log.w("CommentViewModel", "translation failed", (Throwable) value);
        comment.finished = true;
        if (comment.timer != null) {
            comment.timer.cancel();
            comment.timer = null;
        }
    }
}
