package app.detail;

import android.view.View;

/**
 * Click hooks for a post item. Each one receives the item and the view that was clicked.
 */
public interface PostDetailCallback {

    void onLikeClick(PostViewModel item, View view);

    void onCommentClick(PostViewModel item, View view);

    void onMoreClick(PostViewModel item, View view);

    void onAvatarClick(PostViewModel item, View view);

    /** Reply to the comment picked in the presenter: opens the comment input like a comment tap. */
    default void onReply(PostViewModel item, View view) {
        onCommentClick(item, view);
    }
}
