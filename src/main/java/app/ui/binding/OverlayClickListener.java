package app.ui.binding;

import android.view.View;

import app.account2.AddressEditViewModel;

/**
 * Click listener of the address form's busy overlay. Being clickable, the overlay takes every tap
 * while a save is running, so nothing underneath reacts; viewModel must be set first.
 */
public final class OverlayClickListener implements View.OnClickListener {
    public AddressEditViewModel viewModel;

    @Override
    public void onClick(View view) {
        this.viewModel.getClass();
    }
}
