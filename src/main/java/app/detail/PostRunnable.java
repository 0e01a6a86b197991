package app.detail;

import app.ads.ViewPostTask;

/**
 * Runs on the main thread for the translation timer of a post: shows the text streamed so far.
 */
public final class PostRunnable implements Runnable {
    public final ViewPostTask task;
    public final int kind;

    public PostRunnable(ViewPostTask task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        PostViewModel post = (PostViewModel) task.target;
        StringBuilder buffer = post.streamBuffer;
        if (buffer != null) {
            post.sharedText = buffer.toString();
            post.notifyChange(0);
        }
    }
}
