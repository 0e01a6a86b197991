/*
 * Passes each click, with its view, to value.dispatchClick, so value must be assigned before any
 * click.
 */
package app.ui.binding;

import android.view.View;

import app.sydavan.SelectablePet;

public final class ViewClickListener implements View.OnClickListener {
  public SelectablePet value;

  @Override
  public void onClick(View view) {
    this.value.dispatchClick(view);
  }
}
