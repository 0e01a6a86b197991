package app.ui.binding;

import android.view.View;

import app.account.VideoViewModel;

/**
 * Forwards clicks to onActionClicked; viewModel must be set first.
 */
public final class ViewModelClickListener implements View.OnClickListener {
    public VideoViewModel viewModel;

    @Override
    public void onClick(View arg) {
        this.viewModel.onActionClicked(arg);
    }
}
