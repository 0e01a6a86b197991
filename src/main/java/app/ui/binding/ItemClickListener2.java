/*
 * Forwards a click to the post's PostListPresenter as onCommentClick with the post and the clicked
 * view, and does nothing when the post has no listener.
 */
package app.ui.binding;

import android.view.View;

import app.detail.PostListPresenter;
import app.detail.PostViewModel;

public final class ItemClickListener2
        implements View.OnClickListener {
    public PostViewModel item;


    @Override
    public final void onClick(View view) {
        PostViewModel value = item;
        PostListPresenter listener = value.listener;
        if (listener != null)
            listener.onCommentClick(value, view);
    }
}
