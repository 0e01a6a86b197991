/*
 * View model for a VIP subscription screen that loads the plan list and, when a user is signed in,
 * that user's VIP info. loadData sends the device uuid and a channel value, maps the response on
 * the IO scheduler and hands results to VipResultConsumer instances on the main thread. Both
 * subscriptions go into the shared disposables bag. The query methods read the shared fields
 * subscription, selectedPlan and vipInfo. updateTitle points selectedPlan at the year plan and
 * rebuilds title, notifying each change.
 */
package app.coupon;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;
import app.util3.AndroidUtils;
import app.util3.DensityUtil;

import androidx.lifecycle.F_2;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.network.data.ResponseData;

import java.util.Collections;

import app.session.SessionManager;

import app.reactive.ApiObservable;
import io.reactivex.Scheduler;

import single.SingleMap;

import mainthread.MainScheduler;

import schedulers.IoScheduler;


import observers.ConsumerObserver;
import observers.ResultObserver;

import functions.ErrorPolicies;

import policy.ErrorPolicy;

import device.DeviceUtil;

import factories.DatabaseFactory;

import app.pets2.UserRepository;
import app.pets2.VipInfo;

import app.vip.ActionDelegate;
import app.vip.VipPlanList;
import app.vip.VipProductInfo;

import app.billing.ProductDetail;

import api.VipApi;

import app.paging.ui.AppConfig;
import app.paging.ui.ObservableViewModel;

public class VipViewModel extends ObservableViewModel {

    /**
     * Both sizes are converted from dp to pixels once, when the class loads.
     */
    public static final int AVATAR_SIZE = DensityUtil.dp(54.0F);
    public static final int AVATAR_GAP = DensityUtil.dp(10.0F);

    public final F_2 liveData = new F_2();
    public final BaseImageAdapter tabs = new BaseImageAdapter();
    public final PlanImageAdapter bannerAdapter = new PlanImageAdapter();
    /**
     * The concat adapter shows the text header first and bannerAdapter after it, in array order.
     */
    public final ConcatAdapter adapters = new ConcatAdapter(
            new RecyclerView.Adapter[]{new TextHeaderAdapter(new DatabaseFactory(14)), bannerAdapter}
    );

    /**
     * Starts as the default title string; updateTitle may replace it.
     */
    public String title = AndroidUtils.getString(2132017717);
    public ProductDetail selectedPlan;

    public VipInfo vipInfo;

    public VipPlanList subscription;

    /**
     * Captured once at construction, so later session changes are not seen here; when null,
     * loadData skips the VIP-info request.
     */
    public final UserEntity user = SessionManager.getCurrentUser();


    public VipViewModel() {
        // The tabs start with a single placeholder entry until real images are submitted.
        tabs.submitList(Collections.singletonList("drawable_def"));
    }

    @Override
    public final void loadData() {
        ActionDelegate delegate = ActionDelegate.getInstance();
        JsonObject params = new JsonObject();
        params.addProperty("uuid", DeviceUtil.getUuid());
        params.addProperty("channel", 2);
        io.reactivex.Single<ResponseData<VipPlanList>> request = ((VipApi) delegate.target).getVipInfo(params);
        Scheduler io = IoScheduler.IO;
        // The request and the following map both run on the IO scheduler; observeOn(MainScheduler)
        // after the map moves delivery to the main thread.
        io.reactivex.Single source = request.subscribeOn(io).observeOn(io);
        io.reactivex.Single mapped = new SingleMap(source, new VipFunctions(10), 0).observeOn(MainScheduler.get());
        ResultObserver productObserver = new ResultObserver(0, new VipResultConsumer(this, 0), new VipFunctions(2));
        mapped.subscribe(productObserver);
        Na.a_2 bag = disposables;
        // The product observer joins the disposables bag alongside the VIP observer added below.
        bag.add(productObserver);
        UserEntity entity = user;
        // The VIP-info request runs only when a user was present at construction.
        if (entity != null) {
            io.reactivex.Observable vipRequest = UserRepository.getInstance().getUserVipInfo(entity.getMemberId()).subscribeOn(io).observeOn(MainScheduler.get());
            ErrorPolicy onComplete = ErrorPolicies.DEFAULT;
            ConsumerObserver vipObserver = new ConsumerObserver(new VipResultConsumer(this, 1), new VipFunctions(3), onComplete);
            vipRequest.subscribe(vipObserver);
            bag.add(vipObserver);
        }
    }

    public final boolean isVip() {
        // With no info loaded yet, or a level of 0 or below, the user counts as non-VIP.
        return vipInfo != null && vipInfo.vipLevel > 0;
    }

    public final String getAvatarUrl() {
        // For a profile path "/p/a.jpg" the result is the base URL plus "/p/a.jpg_150x150", with
        // the suffix appended after any extension.
        return user != null && user.getProfileUrl() != null ? AppConfig.baseUrl + user.getProfileUrl() + "_150x150" : null;
    }

    /** A header is the banner strip above the toolbar: present once vipTop holds an image. */
    public final boolean hasHeader() {
        return subscription != null && subscription.vipTop != null && subscription.vipTop.length > 0;
    }

    public final boolean isYearPlanSelected() {
        // Before the plan list loads this reports the year plan as selected.
        return subscription == null || subscription.yearPlan.equals(selectedPlan);
    }

    public final void updateTitle() {
        // This runs only when the plan list exists and the year plan is not already selected, so
        // repeated calls do not notify again.
        if (subscription != null && (selectedPlan == null || !selectedPlan.equals(subscription.yearPlan))) {
            selectedPlan = subscription.yearPlan;
            notifyChange(382);
            // A year plan with a found offer whose id contains "free" in any case gets the
            // free-offer title. Otherwise the title is the default title followed by a bracketed
            // suffix string.
            title = selectedPlan.isFoundOffer() && selectedPlan.offerId.toLowerCase().contains("free") ? AndroidUtils.getString(2132018577) : AndroidUtils.getString(2132017717) + " (" + AndroidUtils.getString(2132018042) + ")";
            notifyChange(39);
        }
    }
}
