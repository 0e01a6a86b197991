/*
 * Calls viewModel.toggleFollow with the clicked view, so viewModel must be set before the first
 * click.
 */
package app.ui.binding;

import android.view.View;

import app.detail.UserProfileViewModel;

public final class BackClickListener implements View.OnClickListener {
    public UserProfileViewModel viewModel;

    @Override
    public void onClick(View view) {
        viewModel.toggleFollow(view);
    }
}
