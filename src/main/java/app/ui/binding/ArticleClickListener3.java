/*
 * Forwards each click, with the clicked view, to openFilteredPosts on the assigned PostViewModel,
 * so mPresenter must be set before the first click.
 */
package app.ui.binding;

import android.view.View;

import app.detail.PostViewModel;

public final class ArticleClickListener3 implements View.OnClickListener {

    public PostViewModel mPresenter;

    @Override
    public void onClick(View view) {
        mPresenter.openFilteredPosts(view);
    }
}
