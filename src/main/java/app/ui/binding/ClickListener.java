/*
 * Forwards every click, with the clicked view, to the assigned viewModel's openVipPage; assign
 * viewModel first.
 */
package app.ui.binding;

import android.view.View;

import app.notes.NoteEditViewModel;

public final class ClickListener implements View.OnClickListener {
   public NoteEditViewModel viewModel;

   @Override
   public void onClick(View view) {
      this.viewModel.openVipPage(view);
   }

}
