/*
 * Sends a click on to presenter.onSave with the clicked view. presenter must be set first.
 */
package app.ui.binding;

import app.breed.PetEditViewModel2;

public final class SaveClickListener17 implements android.view.View.OnClickListener{
    public PetEditViewModel2 presenter;
    @Override
    public void onClick(android.view.View view) {
        this.presenter.onSave(view);
    }
}
