/*
 * Search popup whose view model class is ProductPickerPage; it passes the host activity and list
 * page straight to TextSearchDialog and adds nothing else.
 */
package app.dict.picker;

import app.activity.HostActivity;
import app.dialog2.ItemListBase;
import app.dialog2.TextSearchDialog;

public final class ProductPopup extends TextSearchDialog {
  @Override
  public final Class getViewModelClass() {
    return ProductPickerPage.class;
  }

  public ProductPopup(HostActivity hostActivity, ItemListBase itemListBase) {
    super(hostActivity, itemListBase);
  }
}
