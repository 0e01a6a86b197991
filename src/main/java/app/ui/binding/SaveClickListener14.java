/*
 * Forwards each click and its view to NoteEditViewModel.onSave; mViewModel must be assigned first.
 */
package app.ui.binding;

import android.view.View;

import app.notes.NoteEditViewModel;

public final class SaveClickListener14 implements View.OnClickListener {
   public NoteEditViewModel mViewModel;

   @Override
   public void onClick(View view) {
      this.mViewModel.onSave(view);
   }
}
