/*
 * Observes values for a SpinPopupDialog and acts by action code. Code 0 expects a GiftRewardInfo
 * and spins the wheel to that gift's index, ignoring null. Any other code expects a Boolean, and
 * true schedules TaskRunnable action 20 on the dialog half a second later.
 */
package app.lottery;

import app.ui.binding.LuckySpinBinding;

import app.gift.GiftRewardInfo;

import app.detail.TaskRunnable;

import android.os.Handler;

import androidx.lifecycle.G_2;

public final class PopupObserver implements G_2 {
    public final int action;
    public final SpinPopupDialog dialog;


    public PopupObserver(SpinPopupDialog spinPopupDialog, int i) {
        this.action = i;
        this.dialog = spinPopupDialog;
    }


    @Override
    public final void d(Object obj) {
        switch (this.action) {
            case 0:
                GiftRewardInfo giftRewardInfo = (GiftRewardInfo) obj;
                SpinPopupDialog spinPopupDialog = this.dialog;
                if (giftRewardInfo != null) {
                    LuckySpinBinding luckySpinBinding = (LuckySpinBinding) spinPopupDialog.binding;
                    // The wheel is told the index of the gift that was won.
                    luckySpinBinding.luckySpinView.spin(giftRewardInfo.giftIndex);
                    return;
                }
                return;
            default:
                if (((Boolean) obj).booleanValue()) {
                    // The 500 ms delay uses a new Handler on the current thread's looper.
                    new Handler().postDelayed(new TaskRunnable(this.dialog, 20), 500L);
                    return;
                }
                return;
        }
    }
}
