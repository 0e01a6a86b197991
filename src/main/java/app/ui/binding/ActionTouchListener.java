/*
 * Touch listener whose behavior is chosen by switchingField. mThis holds the object each case acts
 * on; case 0 never reads it, so the one-argument constructor suits only that case. Cases 0, 2, 3
 * and the default return false so the view's own handling still runs. Case 1 returns true and
 * consumes every event.
 */
package app.ui.binding;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import app.data.ImageSource;
import app.emoji.picker.PhotoEditorViewModel;
import app.adjust.TransformValue;

import com.google.android.gms.internal.ads.R4_2;
import com.garlador.client.libmeitu.ui.MeituEmojiFragment;

public final class ActionTouchListener implements android.view.View.OnTouchListener {
    public final int switchingField;
    public Object mThis;

    public ActionTouchListener(int switchingField) {
        this.switchingField = switchingField;
    }

    public ActionTouchListener(Object thiz, int switchingField) {
        this.switchingField = switchingField;
        mThis = thiz;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (this.switchingField) {
            case 0: {
                // Only a masked action of 0 (ACTION_DOWN) selects; every later event, moves
                // included, clears the selection, so it lasts only until the first follow-up
                // event.
                if (event.getActionMasked() == 0) {
                    view.setSelected(true);
                } else {
                    view.setSelected(false);
                }
                return false;
            }
            case 1: {
                PhotoEditorViewModel editor = (PhotoEditorViewModel) mThis;
                if (event.getAction() == 0) {
                    // while pressed, show the first preset instead of the current transform
                    if (editor.previousTransform == null) {
                        view.setAlpha(0.8F);
                        editor.previousTransform = editor.transform;
                        editor.transform = ((ImageSource) ImageSource.items.get(0)).transform;
                        editor.notifyPropertyChanged(134);
                    }
                } else if (event.getAction() == 1 || event.getAction() == 3) {
                    // Action 1 is ACTION_UP and 3 is ACTION_CANCEL; the saved transform is reapplied and then cleared.
                    view.setAlpha(1.0F);
                    TransformValue saved = editor.previousTransform;
                    if (saved != null) {
                        editor.setTransform(saved);
                        editor.previousTransform = null;
                    }
                }
                return true;
            }
            case 2: {
                if (event.getAction() == 0) {
                    // The listener removes itself before going back, so further touches on this
                    // view no longer reach onBackPressed.
                    view.setOnTouchListener(null);
                    ((MeituEmojiFragment) mThis).e0().onBackPressed();
                }
                return false;
            }
            case 3: {
                R4_2 touchTracker = ((T2.k) mThis).z;
                if (touchTracker != null) {
                    // Every event, of any action, is forwarded while z is set.
                    touchTracker.b.h(event);
                }
                return false;
            }
            default: {
                int action = event.getAction();
                int x = (int) event.getX();
                int y = (int) event.getY();
                p.u0_2 popupOwner = (p.u0_2) mThis;
                if (action == 0) {
                    PopupWindow popup = popupOwner.V;
                    // Coordinates are truncated to int and tested against the popup's size. For a
                    // 300 by 200 popup, a down at (120, 50) schedules N after 250 ms, while a down
                    // at (320, 50) does not.
                    if (popup != null && popup.isShowing() && x >= 0 && x < popupOwner.V.getWidth() && y >= 0
                            && y < popupOwner.V.getHeight()) {
                        popupOwner.R.postDelayed(popupOwner.N, 250L);
                        return false;
                    }
                }
                if (action == 1) {
                    // An up removes the pending N, so N runs only when the press lasts at least
                    // 250 ms.
                    popupOwner.R.removeCallbacks(popupOwner.N);
                }
                return false;
            }
        }
    }
}
