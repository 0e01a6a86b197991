/*
 * Opens the filtered posts screen for the member who wrote the comment in holder, unless that
 * member's id equals the holder's ownerId. holder must be set before any click.
 */
package app.ui.binding;

import android.view.View;

import com.garlador.client.db.entity.PostCommentEntity;
import com.garlador.client.ui.post.FilterPostsActivity;

import app.detail.CommentViewModel;

public final class FilterPostsClickListener implements View.OnClickListener {
    public CommentViewModel holder;

    @Override
    public void onClick(View view) {
        final CommentViewModel holder = this.holder;
        long id = ((PostCommentEntity) holder.item).getMemberId();
        if (holder.ownerId == id) return;
        FilterPostsActivity.openFilter(view, ((PostCommentEntity) holder.item).getMember(), null);
    }

}
