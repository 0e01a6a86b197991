/*
 * Receives values for a HomeViewModel and applies them according to kind. Kind 0 passes a user to
 * updateUser, 1 copies unread counts from a JSON object, 2 reads a shop URL, and any other kind
 * reads a slogan and an optional title. Each branch writes directly into the owner's fields and
 * calls its notifyChange. HomeViewModel creates one instance per subscription, with kinds 0 to 3.
 */
package app.home;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.garlador.client.db.entity.UserEntity;

public final class ProfileConsumer implements Pa.b_2 {
    public final int kind;
    public final HomeViewModel owner;

    public ProfileConsumer(HomeViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 0:
                {
                    UserEntity entity = (UserEntity) o;
                    this.owner.updateUser(entity);
                    return;
                }
            case 1:
                {
                    JsonObject object = (JsonObject) o;
                    HomeViewModel vm = this.owner;
                    vm.getClass();
                    // The keys unreadMessages, unreadFeedback and unreadCoupon must all be
                    // present. For a missing key get returns null, and getAsInt then throws
                    // NullPointerException.
                    int asInt = object.get("unreadMessages").getAsInt();
                    int x = vm.unreadMessages;
                    boolean z = false;
                    // A count and its two notifications change only when the value differs. For
                    // example, messages going from 0 to 3 sets unreadMessages to 3 and hasMessages
                    // to true, while 3 to 3 fires nothing.
                    if (asInt != x) {
                        vm.unreadMessages = asInt;
                        vm.notifyChange(347);
                        vm.hasMessages = asInt > 0;
                        vm.notifyChange(215);
                    }
                    int asInt1 = object.get("unreadFeedback").getAsInt();
                    if (asInt1 != vm.unreadFeedback) {
                        vm.unreadFeedback = asInt1;
                        vm.notifyChange(346);
                        vm.hasFeedback = asInt1 > 0;
                        vm.notifyChange(133);
                    }
                    int asInt2 = object.get("unreadCoupon").getAsInt();
                    if (asInt2 != vm.unreadCoupons) {
                        vm.unreadCoupons = asInt2;
                        vm.notifyChange(345);
                        vm.hasCoupons = asInt2 > 0 ? true : z;
                        vm.notifyChange(87);
                    }
                    return;
                }
            case 2:
                {
                    JsonElement element = (JsonElement) o;
                    HomeViewModel vm = this.owner;
                    vm.getClass();
                    // A null element keeps the earlier shop URL. A non-null one must contain a url
                    // string.
                    if (element != null) {
                        vm.shopUrl = element.getAsJsonObject().get("url").getAsString();
                    }
                    return;
                }
            default:
                {
                    JsonElement element = (JsonElement) o;
                    HomeViewModel vm = this.owner;
                    vm.getClass();
                    // title is required whenever an element arrives. poop_bags_title is applied
                    // only when present, so an absent key keeps the previous value.
                    if (element != null) {
                        JsonObject asJsonObject = element.getAsJsonObject();
                        vm.premiumSlogan = asJsonObject.get("title").getAsString();
                        vm.notifyChange(255);
                        if (asJsonObject.has("poop_bags_title")) {
                            vm.poopBagsTitle = asJsonObject.get("poop_bags_title").getAsString();
                            vm.notifyChange(250);
                        }
                    }
                    return;
                }
        }
    }
}
