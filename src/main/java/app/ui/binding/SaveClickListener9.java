/*
 * Click listener forwarding each click and its view to SetWeightViewModel.onSave once viewModel is
 * set.
 */
package app.ui.binding;

import android.view.View;

import app.bcs.SetWeightViewModel;

public final class SaveClickListener9 implements View.OnClickListener {
    public SetWeightViewModel viewModel;

    @Override
    public void onClick(View arg0) {
        this.viewModel.onSave(arg0);
    }
}
