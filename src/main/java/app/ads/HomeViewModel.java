/*
 * Holds the home screen's tab index, badge count and popup fetch time, and keeps them current
 * through PageStateConsumer callbacks. The constructor subscribes to the shared PAGE_CONTROL value
 * and to the user repository's BadgeCounter, whose values reach PageStateConsumer kinds 1 and 2.
 * On a first launch it may also request the daily question, and it registers three web routes
 * through WebNavigator. refresh requests the popup list for PageStateConsumer kind 0, which turns
 * each popup into a queued dialog.
 */
package app.ads;

import androidx.lifecycle.SavedStateHandle;

import com.google.gson.JsonObject;
import com.garlador.client.network.data.ResponseData;

import java.util.concurrent.TimeUnit;

import app.banner.ServiceHolder;
import app.async.ActionHandler;
import app.coupon.ActionDispatcher;
import app.detail.MultiTaskCallback;
import app.paging.ui.AppConfig;
import app.paging.ui.ObservableViewModel;
import app.pets2.UserRepository;
import app.pet.model.RemoteActions;
import app.pet.model.TaskCard;
import app.rx.subjects.BadgeCounter;
import device.DeviceUtil;
import app.util3.WebNavigator;
import app.work.TaskDispatcher;
import api.DailyQuestionApi;
import api.EventBannerApi;

public class HomeViewModel extends ObservableViewModel {

    /**
     * Last tab index received; PageStateConsumer kind 1 writes it and calls notifyChange(222) only
     * when the new value differs.
     */
    public int tabIndex = 0;
    /**
     * Epoch milliseconds of the last popup request from System.currentTimeMillis; 0 means none
     * yet, so the first refresh always fetches.
     */
    public long lastFetchTime = 0L;
    /**
     * Latest badge count, written by PageStateConsumer kind 2, which calls notifyChange(344) only
     * on a change.
     */
    public int badgeCount = 0;

    public HomeViewModel(SavedStateHandle state) {
        SharedCache sharedCache = SharedCache.getInstance();
        Wa.c_2 dataSource = sharedCache.get("PAGE_CONTROL");
        ActionHandler pageMapper = new ActionHandler(12);
        La.k indexObservable = new Wa.c_2(dataSource, pageMapper, 1).c(Ma.b_2.a());
        // PageStateConsumer kind 1 casts every value it receives to Integer, so this PAGE_CONTROL
        // pipeline must deliver Integer values.
        PageStateConsumer tabConsumer = new PageStateConsumer(this, 1);
        TaskDispatcher tabErrorHandler = new TaskDispatcher(25);
        Ta.c_2 tabObserver = new Ta.c_2(0, tabConsumer, tabErrorHandler);
        indexObservable.e(tabObserver);
        disposables.b(tabObserver);
        // The daily question is requested only on the first launch, and only when the screen was
        // opened without a router value in its saved state.
        if (state.get("router") == null && AppConfig.firstLaunch) {
            RemoteActions remoteActions = RemoteActions.getInstance();
            remoteActions.getClass();
            JsonObject object = new JsonObject();
            object.addProperty("uuid", DeviceUtil.getUuid());
            // The request body carries only the device uuid; the response pipeline is built from
            // MultiTaskCallback(13) and ActionHandler(13), with TaskDispatcher(25) as its other
            // callback.
            La.k<ResponseData<TaskCard>> questionRequest = ((DailyQuestionApi) remoteActions.service).getDailyQuestion(object);
            La.j_2 io = eb.f_2.b;
            Wa.e_2 scheduledRequest = questionRequest.g(io).c(io);
            MultiTaskCallback questionMapper = new MultiTaskCallback(13);
            La.k questionObservable = new Wa.c_2(scheduledRequest, questionMapper, 0).c(Ma.b_2.a());
            ActionHandler questionConsumer = new ActionHandler(13);
            TaskDispatcher questionErrorHandler = new TaskDispatcher(25);
            Ta.c_2 questionObserver = new Ta.c_2(0, questionConsumer, questionErrorHandler);
            questionObservable.e(questionObserver);
            disposables.b(questionObserver);
        }
        // The first route gets its own PageSlot with index 0, while the next two routes share a
        // single PageSlot with index 1.
        WebNavigator.open("https://www.garlador.com/app/activity/lottery", new PageSlot(this, 0));
        PageSlot pageSlot = new PageSlot(this, 1);
        WebNavigator.open("https://www.garlador.com/app/dialog/birthday", pageSlot);
        WebNavigator.open("https://www.garlador.com/app/dialog/adoption_date", pageSlot);
        UserRepository userRepo = UserRepository.getInstance();
        // The badge subject is created on first use
        if ((BadgeCounter) userRepo.target == null) {
            userRepo.target = new BadgeCounter();
        }
        La.c_2 badgeCountObservable = ((BadgeCounter) userRepo.target).h(Ma.b_2.a());
        PageStateConsumer badgeConsumer = new PageStateConsumer(this, 2);
        TaskDispatcher badgeErrorHandler = new TaskDispatcher(25);
        T5.a_2 onComplete = Ra.a_2.c;
        Ta.d_2 observer = new Ta.d_2(badgeConsumer, badgeErrorHandler, onComplete);
        badgeCountObservable.i(observer);
        disposables.b(observer);
    }

    @Override
    public final void refresh() {
        // Popups are fetched at most once an hour
        if (lastFetchTime == 0L || System.currentTimeMillis() - lastFetchTime >= 3600000L) {
            // The time is stored before the request is built, so a failed or slow request still
            // holds off the next fetch for the full hour. Example: with lastFetchTime at
            // 1,000,000, a call at 2,800,000 is skipped because only 1,800,000 ms have passed, and
            // a call at 4,600,000 fetches because 3,600,000 ms have passed.
            lastFetchTime = System.currentTimeMillis();
            ServiceHolder serviceHolder = ServiceHolder.getInstance();
            serviceHolder.getClass();
            JsonObject object = new JsonObject();
            object.addProperty("uuid", DeviceUtil.getUuid());
            // Only the device uuid is sent. The popup list is wrapped with ActionDispatcher(14)
            // and ActionHandler(11) before it reaches PageStateConsumer kind 0, which casts it to
            // a List of PopupEntity.
            Wa.e_2 listPopups = ((EventBannerApi) serviceHolder.source).listPopups(object).g(eb.f_2.b);
            ActionDispatcher popupMapper = new ActionDispatcher(14);
            Wa.c_2 mappedPopups = new Wa.c_2(listPopups, popupMapper, 0);
            ActionHandler popupCallback = new ActionHandler(11);
            Wa.c_2 handledPopups = new Wa.c_2(mappedPopups, popupCallback, 1);
            TimeUnit unit = TimeUnit.MILLISECONDS;
            La.j_2 computation = eb.f_2.a;
            Ra.a_2.a(unit, "unit is null");
            Ra.a_2.a(computation, "scheduler is null");
            La.k adObservable = new Wa.b_2(handledPopups, computation).c(Ma.b_2.a());
            PageStateConsumer popupConsumer = new PageStateConsumer(this, 0);
            TaskDispatcher popupErrorHandler = new TaskDispatcher(25);
            Ta.c_2 popupObserver = new Ta.c_2(0, popupConsumer, popupErrorHandler);
            adObservable.e(popupObserver);
            disposables.b(popupObserver);
        }
        // notifyChange(242) runs on every call, including calls that skip the fetch.
        notifyChange(242);
    }
}
