/*
 * Click handler that opens the post filter screen for the member of the holder's item. The item
 * must be a PostFollowDetail, and the third argument is null.
 */
package app.ui.binding;

import android.view.View;

import com.garlador.client.db.entity.PostFollowDetail;
import com.garlador.client.ui.post.FilterPostsActivity;

import app.detail.PostFollowDetailViewModel;

public final class FilterPostsClickListener4 implements View.OnClickListener {

    public PostFollowDetailViewModel holder;

    @Override
    public void onClick(View v) {
        FilterPostsActivity.openFilter(v, ((PostFollowDetail) holder.item).getMember(), null);
    }
}
