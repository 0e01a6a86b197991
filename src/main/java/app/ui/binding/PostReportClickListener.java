/*
 * Handles the report action for a post or one of its comments. If the presenter reports the post
 * as the user's own, it shows a confirmation dialog whose PendingReportAction carries the
 * presenter and the clicked view, and stops there. Otherwise it opens the web report page for the
 * selected comment, or for the post when no comment is selected, then posts a DelayedAction for
 * the presenter 500 ms later.
 */
package app.ui.binding;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import app.detail.DelayedAction;
import app.detail.PostListPresenter;
import androidx.appcompat.app.AlertDialog;
import app.paging.ui.ClickableItem;
import app.report.PendingReportAction;
import app.util3.AndroidUtils;
import app.util3.DialogBuilder;
import app.util3.WebNavigator;
import com.garlador.client.db.entity.PostCommentEntity;
import com.garlador.client.ui.art.PostsReportActivity;

public final class PostReportClickListener implements View.OnClickListener {

    public PostListPresenter presenter;

    @Override
    public void onClick(View arg0) {
        PostListPresenter presenter = this.presenter;
        // presenter must be assigned before any click, because it is dereferenced without a null
        // check.
        if (presenter.isOwnPost()) {
            Context context = arg0.getContext();
            String message = AndroidUtils.getString(2132018210);
            PendingReportAction action = new PendingReportAction();
            action.owner = presenter;
            action.view = arg0;
            AlertDialog dialog = DialogBuilder.showConfirmDialog(context, "", message, action);
            // -2 and -1 are AlertDialog's negative and positive buttons. getButton returns them
            // only after the dialog has been shown, so showConfirmDialog must return a dialog that
            // is already showing.
            dialog.getButton(-2).setText(2132017216);
            dialog.getButton(-1).setText(2132017222);
            dialog.getButton(-1).setTextColor(AndroidUtils.getColor(2131099706));
            return;
        }
        ClickableItem selectedComment = presenter.commentItem;
        // A null commentItem reports the post itself with type=0 and the post id. Otherwise the
        // item is cast to PostCommentEntity and reported with type=1 and its comment id.
        if (selectedComment == null) {
            long postId = presenter.currentItem.post.getPostId();
            int requestCode = PostsReportActivity.DEFAULT_VALUE;
            WebNavigator.open(arg0, "https://www.petsite.example/app/post/report?type=0&id=" + postId);
        } else {
            long commentId = ((PostCommentEntity) selectedComment.item).getCommentId();
            int requestCode = PostsReportActivity.DEFAULT_VALUE;
            WebNavigator.open(arg0, "https://www.petsite.example/app/post/report?type=1&id=" + commentId);
        }
        // Reached only on the report path, because the own-post branch returns early. new
        // Handler() binds to the calling thread's looper, which is the main thread for a click.
        new Handler().postDelayed(new DelayedAction(presenter, 3), 500L);
    }
}
