/*
 * Routes each call by the integer kind fixed at construction, so one class serves as many small
 * callbacks. accept handles thrown errors and otherwise a WalkResult, apply turns responses,
 * paging failures and flags into results, and h computes a value from cache or the database and
 * hands it to the emitter. d and g serve Firebase Installations and the messaging token. The same
 * kind selects the branch in accept, apply and h, so an instance made for one role lands in
 * another method's default branch if it is called through that method. drainPending is static and
 * does not depend on kind.
 */
package app.coupon;

import androidx.paging.PagingSource;
import androidx.paging.RemoteMediator;
import app.db.query.DaoInsertTask;
import app.db.query.DiagnosticsHelper;
import app.db.query.DbQueryTask2;

import app.util3.AndroidUtils;

import android.util.Log;
import android.widget.Toast;

import androidx.room.util.DBUtil;

import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.gson.JsonObject;
import com.garlador.client.core.BasicApp;
import com.garlador.client.data.AppCache;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.ArticleEntity;
import com.garlador.client.db.entity.PopupEntity;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.ui.walk.WalkMainActivity;

import api.KnowledgeApi;

import app.ads.SessionManager;
import app.emoji.picker.PetListMapper;
import app.home2.BannerClickHandler;
import app.home2.PetHomeFragment;
import app.banner.Banner;
import app.pets2.UserRepository;
import app.result.ResultData;
import app.vip.CouponDetailsWithAddress;
import app.vip.VipPlanList;
import app.obtario.ObtaRioRecord;
import app.obtario.ObtaRioRepository;
import app.paging.ui.Presenter;
import app.paging.ui.PresenterQueue;
import app.family.ResultMapper;
import app.api.RalbeViaApi;
import walk.WalkManager;
import walk.WalkResult;
import app.repository.FavoriteRepository;
import device.DeviceUtil;

import java.net.SocketException;
import java.util.ArrayList;
import java.util.List;

public final class ActionDispatcher implements Pa.c_2, Pa.b_2, W4.d_2, La.m_2, c4.c_2 {
    /**
     * Selects the switch branch in accept, apply and h. A value not listed in a switch falls to
     * that switch's default branch, which casts its input to the type that branch expects.
     */
    public final int kind;

    public ActionDispatcher(int kind) {
        this.kind = kind;
    }

    // 清除当前弹框，并显示队列中的下一个
    public static void drainPending() {
        ArrayList pending = PresenterQueue.pendingQueue;
        // Holding the queue lock while clearing current and taking the head keeps another caller
        // from showing a presenter between the two steps. remove(0) always takes the entry at the
        // front of the queue.
        synchronized (pending) {
            PresenterQueue.current = null;
            if (!pending.isEmpty()) {
                PresenterQueue.showPresenter((Presenter) pending.remove(0));
            }
        }
    }

    @Override
    public void accept(Object o) {
        // Each branch casts o to the type it expects, so a kind paired with the wrong argument
        // type throws ClassCastException.
        switch (this.kind) {

            case 1: {
                Throwable it = (Throwable) o;
                // The throwable's message is shown as a short toast on the application context.
                Toast.makeText(AndroidUtils.app, it.getMessage(), Toast.LENGTH_SHORT).show();
                return;

            }

            case 2: {
                Throwable it = (Throwable) o;
                int kk = VipViewModel.AVATAR_SIZE;

                Toast.makeText(AndroidUtils.app, it.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }

            // Kinds 3, 9 and 24 accept the throwable and do nothing with it, so the error is
            // dropped without any message.
            case 3: {
                Throwable it = (Throwable) o;
                int kk = VipViewModel.AVATAR_SIZE;

                return;
            }

            case 9: {
                Throwable it = (Throwable) o;
                int ksl = PetHomeFragment.DEFAULT_STATE;
                return;
            }

            case 17: {
                Throwable it = (Throwable) o;
                int kl = BasicApp.ZERO;

                // When the error is an UndeliverableException, its cause is examined instead.
                Throwable it0 = (it instanceof io.reactivex.exceptions.UndeliverableException) ? it.getCause() : it;
                // Socket and interrupt errors, whether direct or wrapped in an
                // UndeliverableException, are dropped silently.
                if (it0 instanceof SocketException || it0 instanceof InterruptedException) return;


                 // NullPointerException and IllegalArgumentException, and IllegalStateException in
                 // the next branch, are passed to the current thread's uncaught exception handler
                 // rather than swallowed. Any other error is only logged.
                 if (it0 instanceof NullPointerException ||it0 instanceof IllegalArgumentException){
                     Thread currentThread = Thread.currentThread();
                     Thread.UncaughtExceptionHandler uncaughtExceptionHandler = currentThread.getUncaughtExceptionHandler();
                     uncaughtExceptionHandler.uncaughtException(currentThread,it0);
                 }else if (it0 instanceof  IllegalStateException) {
                     Thread currentThread = Thread.currentThread();
                     Thread.UncaughtExceptionHandler uncaughtExceptionHandler = currentThread.getUncaughtExceptionHandler();
                     uncaughtExceptionHandler.uncaughtException(currentThread,it0);
                 } else {
                      Log.e("Rxjava", "Undeliverable exception received, not sure what to do:" + it0);
                }
                return;

            }

            case 24: {
                Throwable it = (Throwable) o;
                int kk = WalkMainActivity.MAX_CONTENT_WIDTH_PX;
                return;
            }




            default: {
                // Every kind not listed above expects a WalkResult and ignores it.
                WalkResult it = (WalkResult) o;
                return;
            }
        }
    }


    @Override
    public Object apply(Object o) {

        switch (kind) {
            case 0:
                // The boolean becomes the endOfPaginationReached flag of a Paging
                // MediatorResult.Success.
                return new RemoteMediator.MediatorResult.Success((Boolean) o);
            case 6: {
                List<Banner> it = (List<Banner>) o;
                int kk = PetHomeFragment.DEFAULT_STATE;
                // Each banner becomes one BannerClickHandler, kept in the same order as the input
                // list.
                ArrayList<BannerClickHandler> result = new ArrayList<>(it.size() + 1);
                for (Banner it2 : it) {
                    BannerClickHandler BannerClickHandler = new BannerClickHandler(it2);
                    result.add(BannerClickHandler);
                }
                return result;
            }
            case 7: {
                List it = (List) o;
                int kl = PetHomeFragment.DEFAULT_STATE;
                FavoriteRepository di = FavoriteRepository.getInstance();

                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("uuid", DeviceUtil.getUuid());
                // Requests banners for this device's uuid and pairs the response with
                // PetListMapper mode 1, which holds the incoming list.
                La.k<ResponseData<ArticleEntity>> kl2 = ((KnowledgeApi) di.api).getBanner(jsonObject);

                return new Wa.c_2(kl2, new PetListMapper(1, it), 0);
            }
            case 8: {
                List it = (List) o;
                int kl = PetHomeFragment.DEFAULT_STATE;
                // Calls queryLostPets with 20 and a null second argument, then pairs the result
                // with PetListMapper mode 2, which holds the incoming list.
                La.k map = RalbeViaApi.getInstance().queryLostPets(20, null);
                return new Wa.c_2(map, new PetListMapper(2, it), 1);
            }
            case 10: {
                ResponseData<VipPlanList> it = (ResponseData<VipPlanList>) o;
                int kk = 200;
                // Only code 200 counts as success. Any other code turns the server message into a
                // Throwable passed to La.k.a, and 200 passes the data to La.k.b. Kinds 11, 12, 13
                // and 15 follow the same rule for their own data types.
                return (kk != it.getCode())
                        ? La.k.a((Throwable) new Throwable(it.getMessage()))
                        : La.k.b((VipPlanList) it.getData());

            }
            case 11: {
                ResponseData it = (ResponseData) o;
                int kk = 200;
                return (kk != it.getCode())
                        ? La.k.a((Throwable) new Throwable(it.getMessage()))
                        : La.k.b((List) it.getData());


            }
            case 12: {
                ResponseData<ResultData> it = (ResponseData<ResultData>) o;
                int kk = 200;
                return (kk != it.getCode())
                        ? La.k.a((Throwable) new Throwable(it.getMessage()))
                        : La.k.b((ResultData) it.getData());

            }
            case 13: {
                ResponseData<CouponDetailsWithAddress> it = (ResponseData<CouponDetailsWithAddress>) o;
                return (200 != it.getCode())
                        ? La.k.a((Throwable) new Throwable(it.getMessage()))
                        : La.k.b((CouponDetailsWithAddress) it.getData());
            }
            case 14: {
                ResponseData it = (ResponseData) o;
                int kl = 200;
                if (kl != it.getCode()) {
                    return La.k.a((Throwable) new Throwable(it.getMessage()));
                }
                DiagnosticsHelper daoC = AppDatabase.getInstance().popupDao();
                // Reads the stored popups through DbQueryTask2 mode 28, blocking the calling
                // thread, as a read-only operation outside a transaction.
                List<PopupEntity> it2 = (List<PopupEntity>) DBUtil.performBlocking((AppDatabase_Impl) daoC.source, true, false, new DbQueryTask2(28));

                List<PopupEntity> newPopups = (List<PopupEntity>) it.getData();
                ArrayList<PopupEntity> popupForInsert = new ArrayList<>();
                // A new popup with no stored row of the same id is always queued. A matching row
                // decides by the rule below, and the match ends the inner search.
                for (PopupEntity element : newPopups) {
                    boolean oldPopupExists = false;
                    for (PopupEntity popup : it2) {
                        if (popup.getId() == element.getId()) {
                            // Example: with an interval of 3600 s and a start time 4,000,000 ms
                            // ago, 4,000,000 >= 3,600,000, so the popup shows again. A null or
                            // zero interval never re-shows a popup that already has a start time.
                            Long d = popup.getStartTime();

                            // 未显示过，或已超过间隔时间，则再次显示
                            if (d == null || element.getInterval() != null && element.getInterval().intValue() != 0
                                    && System.currentTimeMillis() - d >= element.getInterval().intValue() * 1000L) {
                                popupForInsert.add(element);
                            }

                            // The stored start time is copied onto the fresh entity, so the row
                            // written below keeps when it was last shown.
                            element.setStartTime(d);

                            oldPopupExists = true;

                            break;
                        }
                    }
                    if (!oldPopupExists) {
                        popupForInsert.add(element);
                    }
                }

                DiagnosticsHelper daoC2 = AppDatabase.getInstance().popupDao();
                // Every popup from the response is written back, not only the ones queued for
                // display, in a writable transaction.
                DaoInsertTask listener = new DaoInsertTask(daoC2, newPopups, 0);
                DBUtil.performBlocking((AppDatabase_Impl) daoC2.source, false, true, listener );

                // Only the popups that are due to show are returned.
                return La.k.b((List<PopupEntity>) popupForInsert);
            }
            case 15: {
                ResponseData it = (ResponseData) o;

                int kl = 200;
                return (kl != it.getCode())
                        ? La.k.a((Throwable) new Throwable(it.getMessage()))
                        : La.k.b((List) it.getData());

            }
             case 20 : {
                 Throwable it =(Throwable) o;
                // The failure is wrapped as a Paging LoadResult.Error instead of being thrown.
                return new PagingSource.LoadResult.Error(it);
             }

            case 25 : {
                ObtaRioRecord[] it = (ObtaRioRecord[]) o;
                ObtaRioRepository.getInstance().getClass();
                // Clears the cached POI as a side step and returns the records unchanged.
                ObtaRioRepository.clearCachedPoi();
                return it;
            }
            case 27:{
                boolean it =(Boolean) o;
                // True requests walk messages for this device's uuid and maps them with
                // ResultMapper mode 4. False gives a Throwable naming showRankMessage, and no
                // request is made.
                if (it) {
                    WalkManager di = WalkManager.getInstance();

                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("uuid", DeviceUtil.getUuid());
                    return new Wa.c_2(di.api.walkMessages(jsonObject).g(eb.f_2.b), new ResultMapper(4), 0);
                } else {

                    return La.k.a((Throwable) new Throwable("showRankMessage is false"));
                }
            }
            default: {
                boolean it = (Boolean) o;
                // True fetches info from the repository. False gives 0 through La.k.b without any
                // request.
                if (it) {
                    return ObtaRioRepository.getInstance().fetchInfo();
                } else {

                    return La.k.b(0);
                }

            }

        }

    }


    @Override
    public Object d(h5.b_2 container) {
        // Returns the FirebaseInstallations instance for the FirebaseApp obtained from
        // container.b.
        return FirebaseInstallations.getInstance(container.b(com.google.firebase.FirebaseApp.class));
    }

    @Override
    public void g(c4.o_2 task) {

        int kls = BasicApp.ZERO;
        // When task.k() is false, the error from task.h() is logged as a warning and no token is
        // sent. Otherwise task.i() is cast to String and uploaded through SessionManager.
        if (!task.k()) {
            Log.w("BasicApp", "Fetching FCM registration token failed", task.h());
            return;
        }
        String token = (String) task.i();

        SessionManager.getInstance().uploadFirebaseToken(token);
    }

    @Override
    public void h(Wa.a_2 emitter) {

        switch (this.kind) {


            case 5: {
                int ksl = PetHomeFragment.DEFAULT_STATE;
                // Gives true only when the cached int guide_tarot_new is 0.
                emitter.c(AppCache.getInstance().getInt("guide_tarot_new") == 0);
                return;
            }

            case 16: {
                DiagnosticsHelper daoC = AppDatabase.getInstance().popupDao();


                // Reads one popup through DbQueryTask2 mode 29 as a blocking read-only query and
                // passes the result to emitter.c.
                PopupEntity it = (PopupEntity) DBUtil.performBlocking((AppDatabase_Impl) daoC.source, true, false, new DbQueryTask2(29));

                emitter.c(it);
                return;
            }

            case 21: {
                int ksl = WalkMainActivity.MAX_CONTENT_WIDTH_PX;
                ObtaRioRepository.getInstance().getClass();
                Long cachedEndTime = ObtaRioRepository.getCachedEndTime();
                // True while the cached end time is set and still in the future. For example, an
                // end time of 10,000 with a current time of 9,000 gives true, and an unset end
                // time gives false.
                emitter.c(cachedEndTime != null && cachedEndTime > System.currentTimeMillis()) ;

                return;
            }

            case 22: {
                int kk = WalkMainActivity.MAX_CONTENT_WIDTH_PX;
                WalkManager.getInstance().getClass();
                emitter.c(WalkManager.getGpsPoints());
                return;
            }

            case 23: {
                int kk = WalkMainActivity.MAX_CONTENT_WIDTH_PX;
                LatLng it = (LatLng) null;
                ObtaRioRepository.getInstance().getClass();
                Long cachedEndTime = ObtaRioRepository.getCachedEndTime();
                // This check uses >=, while kind 21 and the default use a strict comparison. At
                // exactly the end time, this branch still looks up the POI.
                if (cachedEndTime != null && cachedEndTime >= System.currentTimeMillis()) {
                    ObtaRioRepository.getInstance().getClass();


                    UserRepository.getInstance().getClass();
                    UserEntity userEntity = UserRepository.getOnlineUser();
                    if (userEntity !=null) {
                        // The POI is cached per user under walk_game_poi followed by the member
                        // id. With no online user, it stays null.
                        it = (LatLng)

                                AppCache.getInstance().getObject("walk_game_poi" + userEntity.getMemberId(), LatLng.class);
                    }

                    if (it != null) {
                        emitter.c(it);
                        return;
                    }
                    // A missing user or a missing cached POI ends with a "not found poi"
                    // Throwable.
                    emitter.b(new Throwable("not found poi"));



                } else {
                    // An unset or past end time ends with a "game end" Throwable.
                    emitter.b(new Throwable("game end"));
                }
                return;
            }
            default: {
                ObtaRioRepository.getInstance().getClass();
                Long cachedEndTime2 = ObtaRioRepository.getCachedEndTime();
                // Gives true while the cached end time is set and later than now.
                emitter.c(cachedEndTime2!=null && System.currentTimeMillis()<cachedEndTime2);
                return;
            }
        }
    }
}
