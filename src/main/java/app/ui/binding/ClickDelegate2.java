package app.ui.binding;

import android.view.View;

import app.task.ItemClickHandler;

/** Delegates click handling events to the owner. */
public final class ClickDelegate2 implements View.OnClickListener {
  public ItemClickHandler owner;

  @Override
  public void onClick(View v) {
    // owner must be assigned before the first click, or this throws NullPointerException.
    owner.handleClick(v);
  }
}
