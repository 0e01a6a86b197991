/*
 * Brand search popup that uses BrandPickerPage as its view model. On tablets it becomes a
 * half-width list; it also hides the content layout and watches the page's selection through a
 * ValueObserver. A nested product popup, when one is set, is closed along with it.
 */
package app.dict.picker;

import app.activity.HostActivity;
import app.ui.binding.EditFormBinding3;
import app.dialog2.TextSearchDialog;
import app.dispatch.ValueObserver;
import app.session.SessionManager;
import app.util3.DensityUtil;

import android.widget.PopupWindow;

import com.garlador.client.R;

public final class BrandPopup extends TextSearchDialog {
  /**
   * Product popup opened from this one; dismiss closes it first.
   */
  public ProductPopup popup;

  @Override
  public final Class getViewModelClass() {
    return BrandPickerPage.class;
  }

  /**
   * Goes through the view model's reload override, which also starts the brand request.
   */
  public final void reload() {
    ((BrandPickerPage) super.viewModel).reload();
  }

  @Override
  public final void dismiss() {
    // The product popup is closed first so that it is not left showing after the brand popup goes
    // away.
    PopupWindow popupWindow = this.popup;
    if (popupWindow != null && popupWindow.isShowing()) {
      this.popup.dismiss();
    }
    super.dismiss();
  }

  public BrandPopup(HostActivity hostActivity, BrandPickerPage page) {
    super(hostActivity, page);
    // On tablets the list takes half the screen width and drops its first item decoration, if it
    // has one.
    if (DensityUtil.isTablet()) {
      this.setWidth(DensityUtil.displayMetrics.widthPixels / 2);
      SessionManager.setupRecyclerView(((EditFormBinding3) super.binding).listView);
      if (((EditFormBinding3) super.binding).listView.getItemDecorationCount() > 0) {
        ((EditFormBinding3) super.binding).listView.removeItemDecorationAt(0);
      }
    }
    ((EditFormBinding3) super.binding).errorText.setText(R.string.picker_product_list);
    ((EditFormBinding3) super.binding).contentLayout.setVisibility(8);
    ((EditFormBinding3) super.binding).listView.setPadding(0, 0, 0, 0);
    ((BrandPickerPage) super.viewModel).selectedLiveData.observe(hostActivity, new ValueObserver(this, 3));
  }
}
