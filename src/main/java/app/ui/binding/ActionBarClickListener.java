package app.ui.binding;

import android.view.View;

import app.detail.UserProfileViewModel;

/**
 * Follows or unfollows the shown merchant. viewModel must be set first.
 */
public final class ActionBarClickListener implements View.OnClickListener {
    public UserProfileViewModel viewModel;

    @Override
    public void onClick(View view) {
        this.viewModel.toggleFollow(view);
    }
}
