/*
 * Handles a reply click on a comment: unless the comment is locked, it records the comment on its
 * presenter and asks the presenter's callback to start a reply.
 */
package app.ui.binding;

import android.view.View;

import java.lang.ref.Reference;

import app.detail.CommentViewModel;
import app.detail.ControllerHolder;
import app.detail.PostDetailCallback;
import app.detail.PostListPresenter;

public final class ReplyClickListener implements View.OnClickListener {
    public CommentViewModel model;

    @Override
    public void onClick(View view) {
        CommentViewModel model = this.model;
        if (!model.isLocked()) {
            ControllerHolder controller = model.controller;
            if (controller != null) {
                // controller must be a PostListPresenter or this cast throws; commentItem is set
                // even when no callback remains.
                PostListPresenter presenter = (PostListPresenter) controller;
                presenter.commentItem = model;
                Reference reference = presenter.listenerRef;
                if (reference != null && reference.get() != null) {
                    ((PostDetailCallback) presenter.listenerRef.get()).onReply(null, view);
                }
            }
        }
    }
}
