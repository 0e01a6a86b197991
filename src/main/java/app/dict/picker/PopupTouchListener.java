/*
 * Touch handler for the product popup's list. While a gesture starts outside the list or outside
 * the window, it drops the popup's focus and swallows that gesture's events until the gesture
 * ends. It makes the popup focusable again on the next ordinary touch.
 */
package app.dict.picker;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

public final class PopupTouchListener implements View.OnTouchListener {
  public final ProductPopup popup;
  public boolean outsideTouched;

  @Override
  public final boolean onTouch(View view, MotionEvent motionEvent) {
    int x = (int) motionEvent.getX();
    int action = motionEvent.getAction();
    PopupWindow popupWindow = this.popup;
    // A touch starting outside the list's width releases focus until the gesture ends
    if (action == 0 && (x < 0 || x >= view.getWidth())) {
      popupWindow.setFocusable(false);
      popupWindow.update();
      this.outsideTouched = true;
      return true;
    } else if (motionEvent.getAction() == 4) {
      this.outsideTouched = true;
      popupWindow.setFocusable(false);
      popupWindow.update();
      return true;
    } else if (this.outsideTouched) {
      if (motionEvent.getAction() == 1) {
        this.outsideTouched = false;
      }
      return true;
    } else {
      popupWindow.setFocusable(true);
      popupWindow.update();
      return false;
    }
  }

  public PopupTouchListener(ProductPopup productPopup) {
    this.popup = productPopup;
    this.outsideTouched = false;
  }
}
