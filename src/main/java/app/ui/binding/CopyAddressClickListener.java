/*
 * Shares the cached post title and URL, separated by a newline, through AndroidUtils.shareText.
 */
package app.ui.binding;

import android.view.View;

import app.detail.PostViewModel;
import app.util3.AndroidUtils;

public final class CopyAddressClickListener implements View.OnClickListener {
    public PostViewModel viewModel;

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        PostViewModel postViewModel = this.viewModel;
        // Throws a NullPointerException before anything is shared if viewModel was never set.
        postViewModel.getClass();
        AndroidUtils.shareText(view.getContext(), postViewModel.cachedTags.getTitle() + "\n" + postViewModel.cachedTags.getUrl());
    }
}
