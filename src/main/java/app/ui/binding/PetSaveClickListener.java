/*
 * Click listener that hands each click and its view to MomentDetailViewModel.onSave; viewModel
 * must be assigned before a click.
 */
package app.ui.binding;

import android.view.View;

import app.moments.internal.MomentDetailViewModel;

public final class PetSaveClickListener implements View.OnClickListener {
    public MomentDetailViewModel viewModel;

    @Override
    public void onClick(View arg0) {
        this.viewModel.onSave(arg0);
    }
}
