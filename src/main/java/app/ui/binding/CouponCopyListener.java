/*
 * Click handler that copies the coupon code of the bound claim model's gift to the clipboard and
 * shows a short toast. When the gift or its code is null, the click does nothing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Toast;

import app.gift.GiftRewardInfo;
import app.lottery.GiftClaimViewModel;
import app.util3.AndroidUtils;

public final class CouponCopyListener implements View.OnClickListener {

    public GiftClaimViewModel couponModel;

    @Override
    public void onClick(View view) {
        GiftRewardInfo reward = this.couponModel.gift;
        if (reward != null) {
            String rewardCouponCode = reward.couponCode;
            if (rewardCouponCode != null) {
                AndroidUtils.copyToClipboard(rewardCouponCode);
                Toast.makeText(view.getContext(), 2132018200, 0).show();
            }
        }
    }
}
