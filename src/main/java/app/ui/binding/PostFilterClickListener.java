/*
 * Opens the filtered posts screen for the author of the view model's current post.
 */
package app.ui.binding;

import android.view.View;

import app.paging.ui.ClickableItem;
import app.ui3.ArtDetailViewModel;
import com.garlador.client.db.entity.PostEntity;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.ui.post.FilterPostsActivity;

public final class PostFilterClickListener implements View.OnClickListener {

    public ArtDetailViewModel viewModel;


    @Override
    public void onClick(View view) {
        ClickableItem item = viewModel.postItem;
        // With no post item yet, the click does nothing.
        if (item == null) {
            return;
        }

        PostEntity postDetail = (PostEntity) item.item;

        // Builds a UserEntity from only the post's member id, nick name, profile URL and level;
        // its other fields keep their defaults.
        UserEntity user = new UserEntity();
        user.setMemberId(postDetail.getMemberId());
        user.setNickName(postDetail.getNickName());
        user.setProfileUrl(postDetail.getProfileUrl());
        user.setLevel(postDetail.getLevel());

        FilterPostsActivity.openFilter(view, user, null);
    }
}
