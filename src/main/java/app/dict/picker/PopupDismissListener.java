/*
 * Click listener that dismisses the ProductPopup it was built with, whichever view was clicked.
 */
package app.dict.picker;

import android.view.View;

public final class PopupDismissListener implements View.OnClickListener {
  public final ProductPopup popup;

  @Override
  public void onClick(View view) {
    this.popup.dismiss();
  }

  public PopupDismissListener(ProductPopup productPopup) {
    this.popup = productPopup;
  }
}
