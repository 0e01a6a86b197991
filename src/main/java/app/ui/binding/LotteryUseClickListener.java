/*
 * Handles the use action for a won lottery gift. Nothing happens when the GiftClaimViewModel in
 * target has no gift. Otherwise an analytics event is logged and giftType picks the path: type 1
 * without an address opens the address screen; types 1 and 4 otherwise post a use-gift request
 * built from the gift's ids; any other type opens the gift's router link. The request's success
 * handler receives the view model and its error handler receives the clicked view.
 */
package app.ui.binding;

import android.view.View;

import com.google.gson.JsonObject;
import com.garlador.client.activity.referrer.GiftAddressActivity;
import com.garlador.client.network.data.ResponseData;

import api.GiftAndShopApi;
import app.breed.ViewActionConsumer;
import device.DeviceIds;
import app.events2.ResponseMapper;
import app.gift.GiftRewardInfo;
import app.gift.TaskDispatcher;
import app.lottery.GiftClaimConsumer;
import app.lottery.GiftClaimViewModel;
import app.util3.Analytics;
import app.util3.WebNavigator;

import java.util.Objects;

public final class LotteryUseClickListener implements View.OnClickListener {

    public GiftClaimViewModel target;

    @Override
    public void onClick(View v) {
        if (target.gift != null) {
            Analytics.logEvent("event_lottery_use");
            // Type 1 needs a delivery address before it can be used. Type 4 never waits for one
            // and is sent with or without an address.
            if (target.gift.giftType == 1 || target.gift.giftType == 4) {
                if (target.gift.giftType == 1 && target.gift.address == null) {
                    GiftAddressActivity.open2Add(v);
                    // Marks on the view model that the address screen was opened; no request is
                    // sent on this click.
                    target.pendingAddress = true;
                } else {
                    // Disabled before the request is built, so a second tap cannot submit the same
                    // gift again through this listener.
                    v.setEnabled(false);
                    TaskDispatcher dispatcher = TaskDispatcher.getInstance();
                    // A missing giftId or recordId throws NullPointerException here, and no
                    // request body is built.
                    Integer giftId = Objects.requireNonNull(target.gift.giftId);
                    Long recordId = Objects.requireNonNull(target.gift.recordId);
                    // For a type 4 gift with no address this is null, and the addressId property
                    // is then left out of the body.
                    Long addressId = target.gift.address == null ? null : target.gift.address.id;
                    JsonObject body = new JsonObject();
                    // Example: a type 1 gift with giftId 7, recordId 42 and address id 3 produces
                    // a body with the device uuid, giftId 7, recordId 42 and addressId 3.
                    body.addProperty("uuid", DeviceIds.getUuid());
                    body.addProperty("giftId", giftId);
                    body.addProperty("recordId", recordId);
                    if (addressId != null) {
                        body.addProperty("addressId", addressId);
                    }
                    La.k<ResponseData<JsonObject>> request = ((GiftAndShopApi) dispatcher.target).useGift(body);
                    La.j_2 io = eb.f_2.b;
                    Wa.e_2 scheduled = request.g(io).c(io);
                    ResponseMapper mapper = new ResponseMapper(15);
                    La.k mapped = new Wa.c_2(scheduled, mapper, 0).c(Ma.b_2.a());
                    GiftClaimConsumer onSuccess = new GiftClaimConsumer(target, 1);
                    ViewActionConsumer onError = new ViewActionConsumer(v, 26);
                    Ta.c_2 observer = new Ta.c_2(0, onSuccess, onError);
                    mapped.e(observer);
                    target.disposables.b(observer);
                }
            } else {
                GiftRewardInfo reward = target.gift;
                // For other gift types a null router means the click only logs the analytics
                // event.
                if (reward.router != null) {
                    WebNavigator.open(reward.routerType, v, reward.router);
                }
            }
        }
    }
}
