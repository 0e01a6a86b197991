/*
 * Consumer that stores fetch results on a LotteryViewModel and fires that model's change
 * notifications. Mode 0 sets rewardList, and any other mode sets currentRecord.
 * LotteryViewModel.fetchData subscribes both modes.
 */
package app.lottery;

import java.util.List;

import app.gift.InviteStats;

public final class LotteryDataConsumer implements Pa.b_2 {
    public final int mode;
    public final LotteryViewModel owner;

    public LotteryDataConsumer(LotteryViewModel lotteryViewModel, int i) {
        this.mode = i;
        this.owner = lotteryViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                List list = (List) obj;
                LotteryViewModel lotteryViewModel = this.owner;
                // A non-null rewardList makes later fetchData calls return early.
                lotteryViewModel.rewardList = list;
                lotteryViewModel.notifyChange(146);
                return;
            default:
                InviteStats inviteStats = (InviteStats) obj;
                LotteryViewModel lotteryViewModel2 = this.owner;
                lotteryViewModel2.currentRecord = inviteStats;
                lotteryViewModel2.notifyChange(85);
                lotteryViewModel2.notifyChange(335);
                return;
        }
    }
}
