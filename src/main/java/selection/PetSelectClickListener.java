package selection;

import android.view.View;

import app.pets.PetItem;

/**
 * Forwards the click to viewModel.onSelected; viewModel must be set first.
 */
public final class PetSelectClickListener implements View.OnClickListener {
    public PetItem viewModel;

    @Override
    public void onClick(View view) {
        viewModel.onSelected(view);
    }
}
