/*
 * Holds the state behind the check-in lucky-spin popup: the spin activity info, gift image URLs,
 * rules URL, ticket usage and two observable holders, visible and selectedGift. loadPopupData
 * sends two requests whose results reach PopupResultConsumer with action 0 (activity info) and
 * action 1 (rules URL). loadTicketUsage routes its result through action 2, which sets ticketUsage
 * and hasRemaining. spin depends on loadPopupData having already filled spinInfo. Each
 * subscription is registered in the inherited disposables container.
 */
package app.lottery;

import app.detail.TaskRunnable;

import android.os.Handler;
import android.view.View;

import androidx.lifecycle.F_2;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.PopupEntity;
import com.garlador.client.network.data.ResponseData;

import app.gift.GiftActivityInfo;
import app.gift.InviteStats;
import app.gift.TaskDispatcher;

import api.GiftAndShopApi;

import app.ads.SessionManager;

import app.events2.ResponseMapper;

import app.paging.ui.ObservableViewModel;

import app.reminder.MultiCallback;

import app.breed.ViewActionConsumer;


import device.DeviceUtil;

public class CheckInViewModel extends ObservableViewModel {
    /**
     * True when the ticket use count differs from the total. It starts false and is changed only
     * through PopupResultConsumer, which also notifies observers.
     */
    public boolean hasRemaining;
    /**
     * Indexed by each gift's giftIndex. It is filled only once, on the first activity-info
     * response that carries gifts.
     */
    public String[] giftImageUrls;
    public InviteStats ticketUsage;
    public GiftActivityInfo spinInfo;
    public String rulesUrl;
    public boolean wasShown;
    public PopupEntity popup;
    public final F_2 visible;
    public final F_2 selectedGift;


    public CheckInViewModel() {
        F_2 f2 = new F_2();
        this.selectedGift = f2;
        this.visible = new F_2(Boolean.FALSE);
        this.wasShown = false;
        this.hasRemaining = false;
        // Runs TaskRunnable action 21 on this view model 2500 ms after construction, on the looper
        // of the thread that built the view model.
        new Handler().postDelayed(new TaskRunnable(this, 21), 2500L);
    }


    public final void loadTicketUsage() {
        // Type 3 matches the "type" sent in loadPopupData.
        La.k request = TaskDispatcher.getInstance().fetchByType(3);
        La.j_2 io = eb.f_2.b;
        La.k scheduled = request.g(io).c(io);
        // Action 2 falls through to the consumer's default branch, which stores the InviteStats
        // and recomputes hasRemaining.
        Ta.c_2 observer = new Ta.c_2(0, new PopupResultConsumer(this, 2), new app.work.TaskDispatcher(25));
        scheduled.e(observer);
        this.disposables.b(observer);
    }


    public final void loadPopupData() {
        TaskDispatcher taskDispatcher = TaskDispatcher.getInstance();
        taskDispatcher.getClass();
        JsonObject jsonObject = new JsonObject();
        // The request body carries the device uuid and type 3.
        jsonObject.addProperty("uuid", DeviceUtil.getUuid());
        jsonObject.addProperty("type", (Number) 3);
        La.k<ResponseData<GiftActivityInfo>> request = ((GiftAndShopApi) taskDispatcher.target).getGiftData(jsonObject);
        La.j_2 io = eb.f_2.b;
        Wa.e_2 scheduled = request.g(io).c(io);
        La.k mapped = new Wa.c_2(scheduled, new ResponseMapper(17), 0).c(Ma.b_2.a());
        Ta.c_2 infoObserver = new Ta.c_2(0, new PopupResultConsumer(this, 0), new app.work.TaskDispatcher(25));
        mapped.e(infoObserver);
        Na.a_2 disposables = this.disposables;
        disposables.b(infoObserver);
        TaskDispatcher.getInstance().getClass();
        // The rules link is looked up by key. The consumer for action 1 then reads the "url"
        // member of the returned JSON object.
        Wa.c_2 rulesRequest = SessionManager.getInstance().fetchKeys("CHECK-IN-SPIN-RULES-URL");
        La.k rulesMapped = new Wa.c_2(rulesRequest, new ResponseMapper(18), 1).c(Ma.b_2.a());
        Ta.c_2 rulesObserver = new Ta.c_2(0, new PopupResultConsumer(this, 1), new app.work.TaskDispatcher(25));
        rulesMapped.e(rulesObserver);
        disposables.b(rulesObserver);
    }


    public final void spin(View view) {
        // Until the first activity-info response arrives there is no activity id to spin for, so
        // the tap is ignored and the button stays enabled.
        if (this.spinInfo == null) {
            return;
        }
        // Blocks repeated taps until the spin request completes.
        view.setEnabled(false);
        La.k request = TaskDispatcher.getInstance().fetchByActivity(this.spinInfo.activityId).c(Ma.b_2.a());
        // Both the result handler and the error handler receive the button.
        Ta.c_2 observer = new Ta.c_2(0, new MultiCallback(20, this, view), new ViewActionConsumer(view, 27));
        request.e(observer);
        this.disposables.b(observer);
    }
}
