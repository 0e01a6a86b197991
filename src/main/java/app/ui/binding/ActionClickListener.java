/*
 * Forwards every click to value.onActionClick with the clicked view, so value must be assigned
 * before the first click.
 */
package app.ui.binding;

import android.view.View;

import app.detail.PetTagClickHandler;

public final class ActionClickListener implements View.OnClickListener {
  public PetTagClickHandler value;

  @Override
  public void onClick(View view) {
    this.value.onActionClick(view);
  }
}
