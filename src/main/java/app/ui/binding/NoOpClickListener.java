/*
 * Does nothing on click beyond a getClass call, which throws if presenter is null.
 */
package app.ui.binding;

import android.view.View;

import app.notes.NoteEditViewModel;

public final class NoOpClickListener implements View.OnClickListener {
   public NoteEditViewModel presenter;

   @Override
   public void onClick(View v) {
      this.presenter.getClass();
   }
}
