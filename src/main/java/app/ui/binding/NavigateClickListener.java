/*
 * Forwards a click to UserProfileViewModel.navigate, passing the clicked view along; viewModel
 * must be set first.
 */
package app.ui.binding;

import android.view.View;

import app.detail.UserProfileViewModel;

public final class NavigateClickListener implements View.OnClickListener {
   public UserProfileViewModel viewModel;

   @Override
   public void onClick(View view) {
      this.viewModel.navigate(view);
   }
}
