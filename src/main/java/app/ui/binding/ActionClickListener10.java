/*
 * Forwards each click, with the clicked view, to onPetTypeChanged on the PetEditViewModel in
 * target, which must be set before the first click.
 */
package app.ui.binding;

import android.view.View;

import app.breed.PetEditViewModel;

public final class ActionClickListener10 implements android.view.View.OnClickListener {
    public PetEditViewModel target;

    @Override
    public void onClick(View arg0) {
        target.onPetTypeChanged(arg0);
    }
}
