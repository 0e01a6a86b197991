/*
 * Forwards each click, with its view, to onNeuteredChanged on the assigned PetEditViewModel, which
 * must be set before the first click.
 */
package app.ui.binding;

import android.view.View;

import app.breed.PetEditViewModel;

public final class ItemClickListener6 implements View.OnClickListener {

    public PetEditViewModel mPresenter;

    @Override
    public void onClick(View view) {
        mPresenter.onNeuteredChanged(view);
    }
}
