/*
 * Observes boolean live data for the posts main screen. On true, selector 0 stops the refresh
 * indicator and any other selector calls the activity's refresh. A false value is ignored in both
 * cases.
 */
package app.detail;

import app.ui.binding.AbstractPageBinding;

import com.garlador.client.ui.post.PostsMainActivity;

public final class PostsMainObserver implements androidx.lifecycle.G_2 {
    public final int type;
    public final PostsMainActivity activity;

    public PostsMainObserver(PostsMainActivity postsMainActivity, int i) {
        this.type = i;
        this.activity = postsMainActivity;
    }

    @Override
    public final void d(Object obj) {
        PostsMainActivity postsMainActivity = this.activity;
        int i = this.type;
        // The cast and unboxing assume each emitted value is a non-null Boolean.
        Boolean bool = (Boolean) obj;
        switch (i) {
            case 0:
                if (bool.booleanValue()) {
                    ((AbstractPageBinding) postsMainActivity.binding).refreshLayout.setRefreshing(false);
                    return;
                }
                return;
            default:
                if (bool.booleanValue()) {
                    postsMainActivity.refresh();
                    return;
                }
                return;
        }
    }
}
