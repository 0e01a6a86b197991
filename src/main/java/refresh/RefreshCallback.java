/*
 * Turns a pull on a SwipeRefreshLayout into a call to PostsMainActivity.refresh on the stored
 * target.
 */
package refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garlador.client.ui.post.PostsMainActivity;

/**
 * Pull-to-refresh listener. Kind 27 reloads the post list of PostsMainActivity.
 */
public final class RefreshCallback implements SwipeRefreshLayout.OnRefreshListener {
    public final Object target;
    public final int kind;

    public RefreshCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * target must be a PostsMainActivity, because kind is never checked and any other object fails
     * the cast here.
     */
    @Override
    public void onRefresh() {
        ((PostsMainActivity) target).refresh();
    }
}
