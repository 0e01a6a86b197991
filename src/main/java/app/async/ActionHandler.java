/*
 * Groups many small callbacks in one class: each instance is fixed to one kind when built, and
 * every interface method switches on that kind. accept handles results and errors from reactive
 * calls, and apply maps responses or pages. invokeCallback forwards to a listener target,
 * provideExecutor picks an executor, and applyGuideArtFlag reads a stored flag. The same number
 * means different things in different methods, so a kind only has meaning inside the method being
 * called.
 */
package app.async;

import app.ui4.ActionDispatcher;
import app.paging.ui.AppConfig;
import app.paging.ui.PresenterQueue;
import app.util3.Analytics;
import app.util3.AndroidUtils;
import app.util3.WebNavigator;
import app.components.InstanceFactory;
import app.components.LazyValue;
import app.containers.InstanceContainer;
import app.emitters.DocumentSink;
import io.reactivex.functions.Consumer;
import app.functions.Consumer2;
import app.dateformat.GsonHelper;
import app.listeners.ListenerArgs;
import app.listeners.ListenerInvoker;
import app.listeners.ListenerTarget;
import app.moments.internal.CombineFunction;
import app.observers.ResultObserver;
import deferred.Combinable;
import deferred.Payload;
import app.pets2.ProfileCard;
import app.pets2.UserRepository;
import app.pets2.VipInfo;
import app.lottery.LotteryPopupFactory;
import app.pet.model.TaskCard;
import app.aichat.model.WelcomeData;
import app.stream.ActionModeCallbacks;
import io.reactivex.Observable;

import androidx.paging.PagingData;
import androidx.paging.PagingDataTransforms;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorsKt;
import app.work.TaskDispatcher;

import android.util.Log;
import android.widget.Toast;

import com.bumptech.glide.l;
import com.google.android.gms.internal.measurement.g0_2;
import com.google.android.gms.internal.measurement.j0_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.concurrent.ExecutorsRegistrarAccess;
import com.google.gson.JsonElement;
import com.garlador.client.db.entity.PopupEntity;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.ui.MainActivity;
import com.garlador.client.ui.question.MoodQuestionActivity;
import com.garlador.client.ui.question.PetDocQuestionActivity;
import com.garlador.client.ui.question.WeightQuestionActivity;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

// Shared callback object; `kind` selects what each interface method does.
public final class ActionHandler implements Consumer, Consumer2, ActionModeCallbacks, Combinable, ListenerInvoker, InstanceFactory {
    /**
     * Fixed for the instance's lifetime; values not listed in a switch fall to that switch's
     * default branch.
     */
    public final int kind;

    public ActionHandler(int i) {
        this.kind = i;
    }

    @Override
    public final void combine(Payload payload) {
        payload.get().getClass();
        throw new ClassCastException();
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        switch (i) {
            case 2:
                // Logs only the response code, under the token tag.
                Log.d("setFireBaseToken", String.valueOf(((ResponseData) obj).getCode()));
                return;
            case 3:
                UserEntity userEntity = (UserEntity) obj;
                String email = userEntity.getEmail();
                FirebaseAnalytics firebaseAnalytics = Analytics.firebaseAnalytics;
                // The analytics call is made only when the shared analytics instance has been set.
                if (firebaseAnalytics != null) {
                    g0_2 measurement = firebaseAnalytics.a;
                    measurement.f(new j0_2(measurement, email, 0));
                }
                com.garlador.client.data.AppCache localStore = com.garlador.client.data.AppCache.getInstance();
                // The key is cur_level followed by the member id, so each member has a separate
                // stored level.
                int savedLevel = localStore.getInt("cur_level" + userEntity.getMemberId());
                // Stores the server level only when nothing is saved yet: a saved 0 with a server
                // level of 3 writes 3, while a saved 2 is left as is.
                if (userEntity.getLevel() != null && userEntity.getLevel().intValue() > 0 && savedLevel == 0) {
                    localStore.putInt(userEntity.getLevel(), "cur_level" + userEntity.getMemberId());
                }
                // VIP members get an extra fetch by member id, consumed by a kind 4 handler.
                if (userEntity.getVipLevel() != null && userEntity.getVipLevel().intValue() > 0) {
                    io.reactivex.Single fetchById = ActionDispatcher.getInstance().fetchById(userEntity.getMemberId());
                    fetchById.subscribe(new ResultObserver(0, new ActionHandler(4), new TaskDispatcher(25)));
                }
                // User info is fetched for every user and consumed by a kind 5 handler.
                io.reactivex.Single fetchUserInfo = UserRepository.getInstance().fetchUserInfo(userEntity.getMemberId());
                fetchUserInfo.subscribe(new ResultObserver(0, new ActionHandler(5), new TaskDispatcher(25)));
                return;
            case 4:
                ProfileCard profileCard = (ProfileCard) obj;
                return;
            case 5:
                VipInfo vipInfo = (VipInfo) obj;
                return;
            case 6:
                ResponseData responseData = (ResponseData) obj;
                MainActivity mainActivity = MainActivity.instance;
                return;
            case 7:
                Throwable th = (Throwable) obj;
                MainActivity mainActivity2 = MainActivity.instance;
                return;
            case 9:
                Boolean flag = (Boolean) obj;
                MainActivity mainActivity3 = MainActivity.instance;
                return;
            case 10:
                Throwable th3 = (Throwable) obj;
                // A Toast duration of 0 is short; the default branch uses 1, which is long.
                Toast.makeText(AndroidUtils.app, th3.getMessage(), 0).show();
                return;
            case 13:
                TaskCard taskCard = (TaskCard) obj;
                // Types 1, 2 and 3 open the document, weight and mood question pages with the task
                // card as JSON under params; any other type does nothing.
                int i2 = taskCard.type;
                if (i2 == 1) {
                    WebNavigator.open("https://www.companion.example/app/question/doc", "params", GsonHelper.gson.toJson(taskCard), null);
                    return;
                } else if (i2 == 2) {
                    WebNavigator.open("https://www.companion.example/app/question/weight", "params", GsonHelper.gson.toJson(taskCard), null);
                    return;
                } else {
                    if (i2 == 3) {
                        WebNavigator.open("https://www.companion.example/app/question/mood", "params", GsonHelper.gson.toJson(taskCard), null);
                        return;
                    }
                    return;
                }
            case 14:
                PopupEntity popupEntity = (PopupEntity) obj;
                LotteryPopupFactory lotteryPopupFactory = new LotteryPopupFactory(0);
                MainActivity mainActivity4 = MainActivity.instance;
                // The popup holds the main activity weakly, so a queued popup does not keep the
                // activity alive.
                lotteryPopupFactory.activityRef = new WeakReference<>(mainActivity4);
                lotteryPopupFactory.popup2 = popupEntity;
                PresenterQueue.enqueue(lotteryPopupFactory);
                return;
            case 15:
                Boolean flag2 = (Boolean) obj;
                return;
            case 16:
                Throwable th4 = (Throwable) obj;
                Toast.makeText(AndroidUtils.app, th4.getMessage(), 0).show();
                return;
            case 17:
                Throwable th5 = (Throwable) obj;
                Toast.makeText(AndroidUtils.app, th5.getMessage(), 0).show();
                return;
            default:
                Throwable th2 = (Throwable) obj;
                Toast.makeText(AndroidUtils.app, th2.getMessage(), 1).show();
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 11:
                // Preloads images only when the main activity exists and only for entries that
                // have an image path appended to the configured base URL, then returns the same
                // list unchanged.
                List<PopupEntity> list = (List) obj;
                MainActivity mainActivity = MainActivity.instance;
                if (mainActivity != null) {
                    for (PopupEntity popupEntity : list) {
                        if (popupEntity.getImage() != null) {
                            l u = com.bumptech.glide.b_2.c(mainActivity).e(mainActivity).u(AppConfig.baseUrl + popupEntity.getImage());
                            // Glide's preload: into a preload target, called back on the loading thread.
                            u.preload();
                        }
                    }
                }
                return list;
            case 12:
                // Reads defaultTabIndex as an int; if the field is absent, Gson's get returns null
                // and the call throws.
                return Integer.valueOf(((JsonElement) obj).getAsJsonObject().get("defaultTabIndex").getAsInt());
            default:
                // Every kind not listed here puts a date separator between conversations of
                // different days in the page, on the IO dispatcher.
                return PagingDataTransforms.insertSeparators((PagingData) obj, ExecutorsKt.asExecutor(Dispatchers.getIO()), new CombineFunction(1));
            case 24:
                ResponseData responseData = (ResponseData) obj;
                // Code 200 becomes a single TRUE; any other code becomes an error carrying the
                // server message, so callers see failure through onError.
                return responseData.getCode() == 200 ? Observable.just(Boolean.TRUE) : Observable.error(new Throwable(responseData.getMessage()));
            case 25:
                ResponseData responseData2 = (ResponseData) obj;
                return responseData2.getCode() == 200 ? Observable.just(Boolean.TRUE) : Observable.error(new Throwable(responseData2.getMessage()));
            case 26:
                ResponseData responseData3 = (ResponseData) obj;
                // On success this emits the response's data as WelcomeData instead of a flag.
                return responseData3.getCode() == 200 ? Observable.just((WelcomeData) responseData3.getData()) : Observable.error(new Throwable(responseData3.getMessage()));
            case 27:
                ResponseData responseData4 = (ResponseData) obj;
                return responseData4.getCode() == 200 ? Observable.just(Boolean.TRUE) : Observable.error(new Throwable(responseData4.getMessage()));
        }
    }

    @Override
    public final void invokeCallback(ListenerTarget target, ListenerArgs args) {
        // Kinds 18 to 21 map to attach, update, change and reset; any other kind detaches.
        switch (this.kind) {
            case 18:
                target.onAttach(args);
                return;
            case 19:
                target.onUpdate(args);
                return;
            case 20:
                target.onChange(args);
                return;
            case 21:
                target.onReset();
                return;
            default:
                target.onDetach();
                return;
        }
    }

    @Override
    public final Object provideExecutor(InstanceContainer container) {
        switch (this.kind) {
            // Kind 0 returns the lite scheduled executor; every other kind returns the main-thread
            // executor.
            case 0:
                return (ScheduledExecutorService) ExecutorsRegistrarAccess.lite().get();
            default:
                com.google.firebase.components.Lazy lazyValue = ExecutorsRegistrarAccess.background();
                MainThreadExecutor mainThreadExecutor = MainThreadExecutor.INSTANCE;
                return mainThreadExecutor;
        }
    }

    @Override
    public final void applyGuideArtFlag(DocumentSink sink) {
        MainActivity mainActivity = MainActivity.instance;
        // Emits true only when the stored guide_art_new value is exactly 1.
        sink.emit(com.garlador.client.data.AppCache.getInstance().getInt("guide_art_new") == 1);
    }
}
