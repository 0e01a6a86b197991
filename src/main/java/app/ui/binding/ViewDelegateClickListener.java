/*
 * Forwards each click, with the clicked view, to RegisterViewModel.openTerms on the bound
 * presenter.
 */
package app.ui.binding;

import android.view.View;

import app.account.RegisterViewModel;

public final class ViewDelegateClickListener implements View.OnClickListener {
   public RegisterViewModel presenter;

   @Override
   public void onClick(View view) {
      this.presenter.openTerms(view);
   }
}
