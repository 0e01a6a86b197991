/*
 * Forwards a click to the like handler of the presenter held by the bound post model, and does
 * nothing when that model has no presenter.
 */
package app.ui.binding;

import android.view.View;

import app.detail.PostListPresenter;
import app.detail.PostViewModel;

public final class ActionClickListener16
implements View.OnClickListener {
    public PostViewModel model;

    @Override
    public void onClick(View view) {
        PostViewModel postViewModel = this.model;
        PostListPresenter postListPresenter = postViewModel.listener;
        if (postListPresenter != null) {
            postListPresenter.onLikeClick(postViewModel, view);
        }
    }
}
