/*
 * Wraps a comment as a clickable item and forwards its clicks to a CommentClickListener. When a
 * user is signed in, comments whose member id matches that user are skipped. When no user is
 * signed in, every click is forwarded.
 */
package app.ui3;

import android.view.View;

import app.paging.ui.ClickableItem;
import app.session.SessionManager;

import com.garlador.client.db.entity.PostCommentEntity;
import com.garlador.client.db.entity.UserEntity;

public final class CommentClickHandler extends ClickableItem {
    public final CommentClickListener listener2;

    public CommentClickHandler(PostCommentEntity entity, CommentClickListener listener) {
        super(entity);
        listener2 = listener;
    }

    public void onClick(View view) {
        UserEntity user = SessionManager.getCurrentUser();
        // Comments written by the current user do not open the reply input
        if (user == null || user.getMemberId().longValue() != ((PostCommentEntity) item).getMemberId()) {
            // With a null listener, the click does nothing.
            if (listener2 != null) {
                listener2.onCommentClick(view, this);
            }
        }
    }
}
