/*
 * Runs one of several cleanups when a popup window is dismissed, chosen by the action code that is
 * stored with the target object. Each branch casts the target to the type its own code expects.
 * LongClickAction registers code 0 on the pet-list popup, and that branch restores the background
 * of the card the activity remembered.
 */
package app.breed;

import O0.z0_2;

import android.widget.PopupWindow;

import com.garlador.client.ui.businessCard.EditBusinessCardActivity;
import com.garlador.client.ui.pet.AllPetsActivity;
import com.garlador.client.ui.walk.WalkRecordActivity;

import app.popup.ActivityPopup;
import businesscard.BusinessCardEditViewModel;
import app.coupon.ActionDispatcher;

import o.t_2;

public final class DismissListenerAction implements PopupWindow.OnDismissListener {
    public final int action;
    public final Object target;

    public DismissListenerAction(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onDismiss() {
        Object v = this.target;
        // A target of the wrong type for its code throws ClassCastException, and every code above
        // 4 falls through to the walk-record branch.
        switch (this.action) {
            case 0:
                // LongClickAction sets petCard when a card's popup opens; null means no card is
                // marked, so there is nothing to restore.
                z0_2 petCardHolder = ((AllPetsActivity) v).petCard;
                if (petCardHolder != null) {
                    petCardHolder.a.setBackgroundResource(2131231068);
                }
                return;
            case 1:
                ((PopupHost) v).owner.popup = null;
                return;
            case 2:
                int cancelId = EditBusinessCardActivity.STATE_NONE;
                ((BusinessCardEditViewModel) ((EditBusinessCardActivity) v).viewModel).selectedIndex = null;
                return;
            case 3:
                ((t_2) v).c();
                return;
            case 4:
                // Pending dispatcher actions are drained only while the popup still has a
                // callback.
                if (((ActivityPopup) v).callback != null) {
                    ActionDispatcher.drainPending();
                }
                return;
            default:
                ((WalkRecordActivity) v).lightStatusBar();
                return;
        }
    }
}
