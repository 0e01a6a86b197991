/*
 * Forwards each click, with its view, to the presenter's onSave handler on PetEditViewModel.
 */
package app.ui.binding;

import android.view.View;

import app.breed.PetEditViewModel;

public final class SaveClickListener10 implements View.OnClickListener {
   public PetEditViewModel presenter;

   @Override
public void onClick(View v) {
      this.presenter.onSave(v);
   }
}
