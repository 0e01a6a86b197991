/*
 * Handles two taps on the posts main screen. Selector 0 scrolls the list back to its first item.
 * Any other value hides the status text, guide view and time text, then stores a flag in the app
 * cache.
 */
package app.detail;

import app.paging.ui.DataBindingActivity;
import app.ui.binding.AbstractPageBinding;

import android.view.View;

import com.garlador.client.data.AppCache;
import com.garlador.client.ui.post.PostsMainActivity;

public final class PostsMainClickListener implements View.OnClickListener {
    public final int type;
    public final PostsMainActivity activity;

    public PostsMainClickListener(PostsMainActivity postsMainActivity, int i) {
        this.type = i;
        this.activity = postsMainActivity;
    }

    @Override
    public final void onClick(View view) {
        DataBindingActivity postsMainActivity = this.activity;
        switch (this.type) {
            case 0:
                ((AbstractPageBinding) postsMainActivity.binding).recyclerView.scrollToPosition(0);
                return;
            default:
                ((AbstractPageBinding) postsMainActivity.binding).statusText.setVisibility(View.GONE);
                ((AbstractPageBinding) postsMainActivity.binding).guideView.setVisibility(View.GONE);
                ((AbstractPageBinding) postsMainActivity.binding).timeText.setVisibility(View.GONE);
                // Stores 1 under the guide key after the three views are hidden.
                AppCache.getInstance().putInt(1, "guide_post_enter_events");
                return;
        }
    }
}
