/*
 * Forwards each click, with its view, to onActionClicked on the ScanGuideViewModel held in
 * viewModel.
 */
package app.ui.binding;

import android.view.View;

import app.account.ScanGuideViewModel;

public final class ViewModelClickListener implements View.OnClickListener {
    public ScanGuideViewModel viewModel;

    @Override
    public void onClick(View arg) {
        this.viewModel.onActionClicked(arg);
    }
}
