/*
 * Watches global layout passes to notice the soft keyboard closing and dismisses the popup when
 * that happens.
 */
package app.detail;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import device.DeviceUtil;
import app.share.KeyboardAwarePopup;

import app.activity.l;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final KeyboardAwarePopup popup;

    public KeyboardVisibilityListener(KeyboardAwarePopup popup) {
        this.popup = popup;
    }

    @Override
    public final void onGlobalLayout() {
        // If the activity has been garbage-collected, the layout pass is ignored.
        Activity activity = (l) popup.activityRef.get();
        if (activity != null) {
            View decor = activity.getWindow().getDecorView();
            Rect contentFrame = new Rect();
            popup.getContentView().getWindowVisibleDisplayFrame(contentFrame);
            // The keyboard height is the gap between the decor view's bottom and the visible
            // frame's bottom. For example, a decor bottom of 2000 and a visible bottom of 1200
            // give 800.
            int keyboardHeight = decor.getBottom() - contentFrame.bottom;
            // The popup is dismissed only on a change from shown to hidden, so layout passes
            // before the keyboard first opens do not close it.
            if (keyboardHeight <= DeviceUtil.getKeyboardThreshold() && popup.keyboardShown) {
                popup.dismiss();
                popup.keyboardShown = false;
            } else if (keyboardHeight > DeviceUtil.getKeyboardThreshold()) {
                popup.keyboardShown = true;
            }
        }
    }
}
