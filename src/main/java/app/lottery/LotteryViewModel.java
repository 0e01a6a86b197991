/*
 * Lottery view model that holds the reward list, the invite stats, the popup record and two
 * LiveData values that LotteryPopup observes. fetchData issues two independent requests. One
 * fetches reward messages and maps them into a list; the other fetches the stats. Each result is
 * delivered through LotteryDataConsumer, and each observer is tracked in disposables.
 */
package app.lottery;

import android.os.Handler;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.PopupEntity;
import com.garlador.client.network.data.ResponseData;

import java.util.List;

import api.GiftAndShopApi;
import app.detail.TaskRunnable;
import device.DeviceUtil;
import app.events2.ResponseMapper;
import app.gift.ChatMessageInfo;
import app.gift.InviteStats;
import app.gift.TaskDispatcher;
import app.paging.ui.ObservableViewModel;

public class LotteryViewModel extends ObservableViewModel {
    public InviteStats currentRecord;
    public boolean loaded;
    public PopupEntity popup;
    public List rewardList;
    /**
     * Starts false; the popup dismisses itself when this becomes true.
     */
    public final MutableLiveData loadingLiveData = new MutableLiveData(Boolean.FALSE);
    /**
     * The drawn record; null means nothing has been drawn yet.
     */
    public final MutableLiveData recordLiveData = new MutableLiveData();

    public LotteryViewModel() {
        this.loaded = false;
        // Schedules TaskRunnable mode 19 on this view model 2.5 seconds after construction.
        new Handler().postDelayed(new TaskRunnable(this, 19), 2500L);
    }

    public final void fetchData() {
        // Acts as a cache guard: once rewardList is set, neither request is repeated until the
        // list is cleared, as onDismiss does; currentRecord is not checked.
        if (this.rewardList != null) {
            return;
        }
        TaskDispatcher taskDispatcher = TaskDispatcher.getInstance();
        taskDispatcher.getClass();
        JsonObject t = new JsonObject();
        t.addProperty("uuid", DeviceUtil.getUuid());
        La.k<ResponseData<List<ChatMessageInfo>>> messages = ((GiftAndShopApi) taskDispatcher.target).listGiftMessages(t);
        // Both chains use this one scheduler for subscribing and for delivering results.
        La.j_2 scheduler = eb.f_2.b;
        Wa.e_2 scheduledMessages = messages.g(scheduler).c(scheduler);
        ResponseMapper responseMapper = new ResponseMapper(20);
        // Messages are mapped by ResponseMapper mode 20 before they reach the list consumer.
        La.k rewards = new Wa.c_2(scheduledMessages, responseMapper, 0).g(scheduler).c(scheduler);
        LotteryDataConsumer rewardConsumer = new LotteryDataConsumer(this, 0);
        app.work.TaskDispatcher rewardError = new app.work.TaskDispatcher(25);
        Ta.c_2 rewardObserver = new Ta.c_2(0, rewardConsumer, rewardError);
        rewards.e(rewardObserver);
        Na.a_2 disposables = this.disposables;
        disposables.b(rewardObserver);
        La.k stats = TaskDispatcher.getInstance().fetchByType(null).g(scheduler).c(scheduler);
        LotteryDataConsumer statsConsumer = new LotteryDataConsumer(this, 1);
        app.work.TaskDispatcher statsError = new app.work.TaskDispatcher(25);
        Ta.c_2 statsObserver = new Ta.c_2(0, statsConsumer, statsError);
        stats.e(statsObserver);
        disposables.b(statsObserver);
    }
}
