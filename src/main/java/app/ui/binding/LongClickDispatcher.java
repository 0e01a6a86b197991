/*
 * Routes a long click to one of two handlers, chosen by the id given at construction. Ids 0
 * through 3 treat target as a NotificationItem and return its showDeleteDialog result, and any
 * other id treats target as a CommentViewModel. target must be set with the matching type before a
 * long click arrives.
 */
package app.ui.binding;

import android.view.View;

import java.lang.ref.Reference;

import app.detail.CommentViewModel;
import app.detail.ControllerHolder;
import app.detail.PostDetailCallback;
import app.detail.PostListPresenter;
import app.paging.ui.ObservableViewModel;
import notifications.NotificationItem;

public final class LongClickDispatcher implements View.OnLongClickListener{

    public ObservableViewModel target;
    public final int mSourceId;
    public LongClickDispatcher(int id) {
        mSourceId = id;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (mSourceId) {
            case 0:
                return ((NotificationItem) this.target).showDeleteDialog(view);
            case 1:
                return ((NotificationItem) this.target).showDeleteDialog(view);
            case 2:
                return ((NotificationItem) this.target).showDeleteDialog(view);
            case 3:
                return ((NotificationItem) this.target).showDeleteDialog(view);
            default:
                {
                    boolean handled;
                    CommentViewModel commentVm = (CommentViewModel) this.target;
                    ControllerHolder host = commentVm.controller;
                    // Without a controller the long click is reported as unhandled. With one, it
                    // counts as handled even when no callback is reachable.
                    if (host != null) {
                        PostListPresenter presenter = (PostListPresenter) host;
                        // The presenter records this comment whether or not a callback is then
                        // invoked.
                        presenter.commentItem = commentVm;
                        Reference<?> callb = presenter.listenerRef;
                        // The reference may be null or already cleared, and in either case the
                        // callback is skipped.
                        if (callb != null && callb.get() != null) {
                            PostDetailCallback callback = (PostDetailCallback) presenter.listenerRef.get();
                            callback.onCommentClick(null, view);
                        }
                        handled = true;
                    } else {
                        handled = false;
                    }
                    return handled;
                }
        }
    }

}
