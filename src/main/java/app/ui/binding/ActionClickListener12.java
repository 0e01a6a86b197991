/*
 * Forwards each click, with its view, to viewModel.onClicked; viewModel must be assigned first.
 */
package app.ui.binding;

import android.view.View;

import app.notes.PetNoteTitleFragment;

public final class ActionClickListener12 implements View.OnClickListener {
    public PetNoteTitleFragment viewModel;

    @Override
    public void onClick(View view) {
        this.viewModel.onClicked(view);
    }
}
