package app.ui.binding;

import android.view.View;

import app.device.tag.TagEditViewModel;

/** Delegates click handling events to the owner. */
public final class SaveClickListener16 implements View.OnClickListener {
  public TagEditViewModel owner;

  @Override
  public void onClick(View v) {
    owner.onSave(v);
  }
}
