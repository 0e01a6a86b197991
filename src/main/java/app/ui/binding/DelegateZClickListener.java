/*
 * Sends each click, with its view, to PostViewModel.toggleLike; target must be assigned before the
 * first click.
 */
package app.ui.binding;

import android.view.View;

import app.detail.PostViewModel;

public final class DelegateZClickListener implements android.view.View.OnClickListener {
    public PostViewModel target;
    @Override
    public void onClick(android.view.View view) {
        target.toggleLike(view);
    }
}
