/*
 * Reacts to values for CheckInActivity, with type choosing the handling. Type 0 expects a Boolean:
 * true shows the activity's popup, which is built once and reused after that, and false does
 * nothing. Any other type expects a GiftRewardInfo and smoothly scrolls the rewards list to its
 * gift index; a null reward is ignored.
 */
package checkin;

import androidx.lifecycle.G_2;

import app.dispatch.PopupDialog;
import app.gift.GiftRewardInfo;
import app.share.DialogClickListener;
import app.ui.binding.BaseLuckySpinBinding;
import app.ui.binding.TextBinding;

import com.garlador.client.ui.task.CheckInActivity;

public final class CheckInObserver implements G_2 {
    public final CheckInActivity activity;
    public final int type;

    public CheckInObserver(CheckInActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void d(Object value) {
        CheckInActivity activity = this.activity;
        switch (this.type) {
            case 0:
                if ((Boolean) value) {
                    // The popup is cached on the activity, so its animation style and title click
                    // listener are set up only once.
                    if (activity.popup == null) {
                        PopupDialog dialog = new PopupDialog(activity, (CheckInViewModel) activity.viewModel, 24);
                        dialog.setAnimationStyle(2132082702);
                        ((TextBinding) dialog.binding).titleText.setOnClickListener(new DialogClickListener(dialog, 22));
                        activity.popup = dialog;
                    }

                    activity.popup.showAtLocation(((BaseLuckySpinBinding) activity.binding).s, 8388659, 0, 0);
                }
                break;
            default:
                GiftRewardInfo reward = (GiftRewardInfo) value;
                if (reward != null) {
                    int defaultIndex = CheckInActivity.defaultIndex;
                    ((BaseLuckySpinBinding) activity.binding).mRewardsList.smoothScrollToPosition(reward.giftIndex);
                }
        }

    }
}
