package app.consumers;

import android.view.View;

import app.gift.GiftRewardInfo;
import app.lottery.LotteryViewModel;

/**
 * Kind 19 receives the gift drawn by a lottery spin: it becomes the view model's record, which the
 * popup observes to show the result, and the spin button is enabled again.
 */
public final class IndexedConsumer implements Pa.b_2 {
    public final int kind;
    public final LotteryViewModel owner;
    public final View view;

    public IndexedConsumer(int kind, LotteryViewModel owner, View view) {
        this.kind = kind;
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void accept(Object value) {
        GiftRewardInfo giftRewardInfo = (GiftRewardInfo) value;
        this.owner.recordLiveData.setValue(giftRewardInfo);
        this.view.setEnabled(true);
    }
}
