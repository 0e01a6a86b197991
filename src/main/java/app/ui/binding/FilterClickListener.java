/*
 * Passes each click, with the clicked view, to TagActivationViewModel.submitCode; viewModel must
 * be set first.
 */
package app.ui.binding;

import android.view.View;

import app.device.tag.TagActivationViewModel;

public final class FilterClickListener implements View.OnClickListener {
    public TagActivationViewModel viewModel;

    @Override
    public void onClick(View arg) {
        this.viewModel.submitCode(arg);
    }
}
