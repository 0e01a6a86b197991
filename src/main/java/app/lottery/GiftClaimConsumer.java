/*
 * Consumer that writes a request result into a GiftClaimViewModel and then fires that model's
 * property-change notifications. The mode picks the result type. Mode 0 replaces the gift, and
 * mode 1 marks the gift as used and copies its avatar frame to the session user. Mode 2 replaces
 * the gift and reloads its rule, mode 3 attaches an address, and any other mode reads the rules
 * text from a JSON object. GiftClaimViewModel subscribes modes 0, 2, 3 and 4 to its requests.
 */
package app.lottery;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.UserEntity;

import app.address.AddressHolder;
import app.gift.GiftRewardInfo;
import app.session.SessionManager;

public final class GiftClaimConsumer implements Pa.b_2 {
    public final int mode;
    public final GiftClaimViewModel owner;

    public GiftClaimConsumer(GiftClaimViewModel giftClaimViewModel, int i) {
        this.mode = i;
        this.owner = giftClaimViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                GiftRewardInfo giftRewardInfo = (GiftRewardInfo) obj;
                GiftClaimViewModel giftClaimViewModel = this.owner;
                giftClaimViewModel.gift = giftRewardInfo;
                giftClaimViewModel.notifyChange(207);
                giftClaimViewModel.notifyChange(244);
                giftClaimViewModel.notifyChange(5);
                giftClaimViewModel.notifyChange(152);
                giftClaimViewModel.notifyChange(351);
                return;
            case 1:
                ((Boolean) obj).getClass();
                GiftClaimViewModel giftClaimViewModel2 = this.owner;
                // Requires gift to be loaded already; a null gift throws at this line.
                giftClaimViewModel2.gift.use = true;
                UserEntity userEntity = SessionManager.getCurrentUser();
                // With no current user, only the local gift flag changes, and the avatar frame is
                // not copied.
                if (userEntity != null) {
                    userEntity.setAvatarFrameUrl(giftClaimViewModel2.gift.avatarFrameUrl);
                }
                giftClaimViewModel2.notifyChange(351);
                return;
            case 2:
                GiftRewardInfo giftRewardInfo2 = (GiftRewardInfo) obj;
                GiftClaimViewModel giftClaimViewModel3 = this.owner;
                // loadRule also assigns gift, so this case both replaces the gift and starts a
                // rules request whose result later arrives through mode 4.
                giftClaimViewModel3.loadRule(giftRewardInfo2);
                giftClaimViewModel3.notifyChange(39);
                giftClaimViewModel3.notifyChange(60);
                giftClaimViewModel3.notifyChange(349);
                giftClaimViewModel3.notifyChange(207);
                giftClaimViewModel3.notifyChange(244);
                giftClaimViewModel3.notifyChange(5);
                giftClaimViewModel3.notifyChange(152);
                giftClaimViewModel3.notifyChange(351);
                giftClaimViewModel3.notifyChange(343);
                return;
            case 3:
                AddressHolder.AddressDetail addressDetail = (AddressHolder.AddressDetail) obj;
                GiftClaimViewModel giftClaimViewModel4 = this.owner;
                giftClaimViewModel4.gift.address = addressDetail;
                giftClaimViewModel4.notifyChange(207);
                giftClaimViewModel4.notifyChange(244);
                giftClaimViewModel4.notifyChange(5);
                giftClaimViewModel4.notifyChange(152);
                giftClaimViewModel4.notifyChange(351);
                return;
            default:
                JsonObject jsonObject = (JsonObject) obj;
                GiftClaimViewModel giftClaimViewModel5 = this.owner;
                giftClaimViewModel5.getClass();
                // Expects a "rules" member; Gson's get returns null when it is absent, and then
                // getAsString throws.
                giftClaimViewModel5.rules = jsonObject.get("rules").getAsString();
                giftClaimViewModel5.notifyChange(96);
                return;
        }
    }
}
