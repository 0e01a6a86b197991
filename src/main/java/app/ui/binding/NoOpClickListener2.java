package app.ui.binding;

import android.view.View;

import app.notes.NoteEditViewModel;

public final class NoOpClickListener2
  implements View.OnClickListener
{
  public NoteEditViewModel model;
  
  @Override
  public void onClick(View paramView)
  {
    // The only effect is a NullPointerException when model has not been assigned.
    model.getClass();
  }
}
