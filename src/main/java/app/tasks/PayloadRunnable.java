package app.tasks;

import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;

import app.gift.GiftRewardInfo;
import app.lottery.LotteryPopup;
import app.lottery.RotationAnimListener;
import app.ui.binding.HeaderBindingBase;

/**
 * A delayed popup step carrying a payload; kind picks it.
 * <p>
 * 28: the spin result arrived: the idle spin stops and the wheel turns three more times, slowing
 * down, to land with the won gift's sector (giftIndex of giftTotal) on top.
 */
public final class PayloadRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public PayloadRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void run() {
        LotteryPopup popup = (LotteryPopup) target;
        GiftRewardInfo reward = (GiftRewardInfo) payload;
        if (popup.binding == null) {
            return;
        }
        if (popup.spinAnimator != null) {
            popup.spinAnimator.cancel();
        }
        int total = reward.giftTotal != null && reward.giftTotal > 0 ? reward.giftTotal : 1;
        int index = reward.giftIndex != null ? reward.giftIndex : 0;
        popup.pendingIndex = index;
        float start = ((HeaderBindingBase) popup.binding).messengerImage.getRotation() % 360.0f;
        float end = 3 * 360.0f + (360.0f - index * (360.0f / total));
        ValueAnimator landing = ValueAnimator.ofFloat(start, end);
        landing.addUpdateListener(new RotationAnimListener(popup, 2));
        landing.setDuration(3000L);
        landing.setInterpolator(new DecelerateInterpolator());
        popup.spinAnimator = landing;
        landing.start();
    }
}
