package pricing;

import androidx.appcompat.app.AppCompatActivity;

import app.paging.ui.BasePopup;

/**
 * Full-screen popup of the premium screen that presents one of the two offers (filled in by
 * VIPActivity.showPricePopup).
 */
public final class PricePopup extends BasePopup {
    public PricePopup(AppCompatActivity activity) {
        super(activity);
    }

    @Override
    public final int getLayoutId() {
        // dialog_level_badge_details (RewardItemBinding)
        return 2131558618;
    }
}
