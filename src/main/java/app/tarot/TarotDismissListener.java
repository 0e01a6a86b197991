/*
 * Dismiss handler for popups, with kind choosing the action. Kind 0 follows the ad dialog on
 * PetTarotActivity: a loaded ad leads to a delayed follow-up task, and otherwise the start
 * listener is reinstalled and the cards are reset. Any other kind treats the target as a
 * PopupLauncher, drains pending actions when it has a callback, and drops its popup.
 */
package app.tarot;

import app.ui.binding.BaseTarotBinding;
import app.paging.ui.PopupLauncher;
import app.coupon.ActionDispatcher;
import app.detail.TaskRunnable;
import app.view.ViewBindings;

import android.os.Handler;
import android.widget.PopupWindow;

import com.garlador.client.ui.tarot.PetTarotActivity;

public final class TarotDismissListener implements PopupWindow.OnDismissListener {
    public final int kind;
    public final Object target;

    public TarotDismissListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        switch (this.kind) {
            case 0:
                PetTarotActivity petTarotActivity = (PetTarotActivity) this.target;
                if (petTarotActivity.adDialog.adLoaded) {
                    new Handler().postDelayed(new TaskRunnable(petTarotActivity, 15), 200L);
                } else {
                    ViewBindings.setWrappedClickListener(((BaseTarotBinding) petTarotActivity.binding).mTitleText, new TarotClickListener(petTarotActivity, 1));
                    petTarotActivity.resetCards();
                }
                // Dropping the reference lets TarotResultCallback kind 0 build a new dialog,
                // because it creates one only while adDialog is null.
                petTarotActivity.adDialog = null;
                return;
            default:
                PopupLauncher launcher = (PopupLauncher) this.target;
                if (launcher.callback != null) {
                    ActionDispatcher.drainPending();
                }
                launcher.popup = null;
                return;
        }
    }
}
