/*
 * Click listener that dismisses the ActionPopup it was built with, whichever view was clicked.
 */
package app.dict.picker;

import app.dispatch.ActionPopup;

import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
  public final ActionPopup dialog;

  @Override
  public void onClick(View view) {
    this.dialog.dismiss();
  }

  public DialogDismissListener(ActionPopup actionPopup) {
    this.dialog = actionPopup;
  }
}
