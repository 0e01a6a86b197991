/*
 * Forwards a click to EntityViewModel.onSave with the clicked view; presenter must be set before
 * the first click.
 */
package app.ui.binding;

import android.view.View;

import app.breed.EntityViewModel;

public final class SaveClickListener2 implements View.OnClickListener {
   public EntityViewModel presenter;

   @Override
   public void onClick(View view) {
      this.presenter.onSave(view);
   }
}
