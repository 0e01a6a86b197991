/*
 * Passes each click, with the clicked view, to the presenter's onGenderChanged handler; presenter
 * must be set before the first click.
 */
package app.ui.binding;

import android.view.View;

import app.breed.PetEditViewModel;

public final class ActionClickListener9 implements View.OnClickListener {
   public PetEditViewModel presenter;

   @Override
public void onClick(View view) {
      this.presenter.onGenderChanged(view);
   }
}
