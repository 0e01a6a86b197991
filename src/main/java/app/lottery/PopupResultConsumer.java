/*
 * Receives network results for CheckInViewModel and writes them into it, with one branch per
 * request chosen by the action code. Code 0 stores the spin activity info and builds gift image
 * URLs the first time. Code 1 stores the rules URL. Any other code stores ticket usage and updates
 * hasRemaining. The view model's observers are notified only when derived values change.
 */
package app.lottery;

import A0.A_2;

import app.gift.GiftActivityInfo;
import app.gift.GiftRewardInfo;
import app.gift.InviteStats;

import app.paging.ui.AppConfig;

import com.google.gson.JsonObject;

public final class PopupResultConsumer implements Pa.b_2 {
    public final int action;
    public final CheckInViewModel viewModel;


    public PopupResultConsumer(CheckInViewModel checkInViewModel, int i) {
        this.action = i;
        this.viewModel = checkInViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.action) {
            case 0:
                GiftActivityInfo giftActivityInfo = (GiftActivityInfo) obj;
                CheckInViewModel checkInViewModel = this.viewModel;
                checkInViewModel.spinInfo = giftActivityInfo;
                GiftRewardInfo[] giftRewardInfoArr = giftActivityInfo.gifts;
                // The URL array is built only once. Later responses still replace spinInfo but
                // leave the URLs unchanged.
                if (giftRewardInfoArr != null && checkInViewModel.giftImageUrls == null) {
                    checkInViewModel.giftImageUrls = new String[giftRewardInfoArr.length];
                    for (GiftRewardInfo giftRewardInfo : giftRewardInfoArr) {
                        // The slot is picked by giftIndex, so indices must lie within 0 to
                        // gifts.length-1. Gifts that share an index overwrite each other, and any
                        // unfilled slot stays null. The value comes from A_2.j given the base-URL
                        // builder, giftImg and the suffix "_w320".
                        checkInViewModel.giftImageUrls[giftRewardInfo.giftIndex.intValue()] = A_2.j(new StringBuilder().append(AppConfig.baseUrl), giftRewardInfo.giftImg, "_w320");
                    }
                    // Fires change id 148 after the whole array is filled.
                    checkInViewModel.notifyChange(148);
                    return;
                }
                return;
            case 1:
                CheckInViewModel checkInViewModel2 = this.viewModel;
                checkInViewModel2.getClass();
                // Expects a JSON object with a string member "url".
                checkInViewModel2.rulesUrl = ((JsonObject) obj).get("url").getAsString();
                return;
            default:
                InviteStats inviteStats = (InviteStats) obj;
                CheckInViewModel checkInViewModel3 = this.viewModel;
                checkInViewModel3.ticketUsage = inviteStats;
                // For example, 1 of 3 uses gives true, and 3 of 3 gives false.
                boolean z = inviteStats.timesUse != inviteStats.timesTotal;
                // Change id 49 fires only when the flag actually flips, so repeated identical
                // results cause no redraw.
                if (checkInViewModel3.hasRemaining != z) {
                    checkInViewModel3.hasRemaining = z;
                    checkInViewModel3.notifyChange(49);
                    return;
                }
                return;
        }
    }
}
