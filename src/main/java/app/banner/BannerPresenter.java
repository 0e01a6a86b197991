package app.banner;

import android.util.Log;

import com.google.gson.JsonObject;
import com.garlador.client.network.data.ResponseData;

import java.util.List;

import api.GiftAndShopApi;
import app.ads.BannerAdListBase;
import app.bannerdata.BannerData;
import app.gift.TaskDispatcher;
import app.ui3.ActionHandler;
import banner.BannerModel;
import device.DeviceUtil;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The banner pager of an event page. Loading it fetches the event detail: the event goes to the
 * page's model (ActionHandler kind 20) and its banners to the pager.
 */
public final class BannerPresenter extends BannerAdListBase {
    public final BannerModel bannerModel;

    public BannerPresenter(BannerModel bannerModel) {
        this.bannerModel = bannerModel;
    }

    @Override
    public void reloadAds() {
        Long activityId = bannerModel.activityId;
        if (activityId == null) {
            return;
        }
        JsonObject body = new JsonObject();
        body.addProperty("activityId", activityId);
        body.addProperty("uuid", DeviceUtil.getUuid());
        GiftAndShopApi api = (GiftAndShopApi) TaskDispatcher.getInstance().target;
        Disposable request = api.getActivity(body)
                .subscribeOn(Schedulers.io())
                .map(response -> {
                    if (response.getCode() != 200 || response.getData() == null) {
                        throw new IllegalStateException(response.getMessage());
                    }
                    return (BannerData) response.getData();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ActionHandler(this, 20), error -> Log.w("BannerPresenter", "event " + activityId + " not loaded", error));
        disposables.b(request);
    }

    /** Shows the banners (an empty list keeps the pager as it is) and tells the page. */
    public void setBanners(List banners) {
        publishAds(banners);
        bannerModel.banners.setValue(Boolean.TRUE);
    }
}
