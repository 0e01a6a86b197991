/*
 * LiveData observer for LotteryPopup. Mode 0 reacts to a new draw record, and any other mode
 * reacts to the loading flag. Both act after a 500 ms Handler delay, and both ignore null records
 * and false flags.
 */
package app.lottery;

import android.os.Handler;

import androidx.lifecycle.Observer;

import app.gift.GiftRewardInfo;
import app.tasks.PayloadRunnable;

public final class LotteryObserver implements Observer {
    public final int mode;
    public final LotteryPopup popup;

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                GiftRewardInfo giftRewardInfo = (GiftRewardInfo) obj;
                LotteryPopup lotteryPopup = this.popup;
                lotteryPopup.getClass();
                if (giftRewardInfo != null) {
                    // Hands the popup and the record to PayloadRunnable mode 28 half a second
                    // later.
                    new Handler().postDelayed(new PayloadRunnable(28, lotteryPopup, giftRewardInfo), 500L);
                    return;
                }
                return;
            default:
                Boolean bool = (Boolean) obj;
                LotteryPopup lotteryPopup2 = this.popup;
                lotteryPopup2.getClass();
                // A null value would throw when unboxed; true schedules DelayedTask mode 0, which
                // dismisses the popup.
                if (bool.booleanValue()) {
                    new Handler().postDelayed(new DelayedTask(lotteryPopup2, 0), 500L);
                    return;
                }
                return;
        }
    }

    public LotteryObserver(LotteryPopup lotteryPopup, int i) {
        this.mode = i;
        this.popup = lotteryPopup;
    }
}
