/*
 * Click listener that forwards each click, with its view, to PetEditViewModel.onPetTypeChanged;
 * viewModel must be set first.
 */
package app.ui.binding;

import android.view.View;

import app.breed.PetEditViewModel;

public final class ItemClickListener4 implements View.OnClickListener {
    public PetEditViewModel viewModel;

    @Override
    public void onClick(View arg0) {
        this.viewModel.onPetTypeChanged(arg0);
    }
}
