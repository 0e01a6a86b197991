package app.detail;

/**
 * Runs shortly after the report page opened (kind 3): the post or comment picked for the menu is
 * released.
 */
public final class DelayedAction implements Runnable {
    public final PostListPresenter presenter;
    public final int kind;

    public DelayedAction(PostListPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void run() {
        presenter.commentItem = null;
        presenter.notifyChange(0);
    }
}
