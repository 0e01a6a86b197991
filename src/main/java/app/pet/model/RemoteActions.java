/*
 * Bundles several unrelated callbacks behind two untyped fields, owner and service, whose types
 * depend on which method is used. Each method casts them and throws ClassCastException on a
 * mismatch. The shared instance holds the daily-question API and serves answer submission. Other
 * instances relay analytics events, move network results onto an executor, start a logout and open
 * login, or register a remote listener.
 */
package app.pet.model;

import fetch.ExecutorHolder;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import scroll.ScrollTask;

import device.DeviceUtil;

import provider.TabTextProvider;

import creator.BreadcrumbSink;


import rxobserver.ResultObserver;

import rxsingle.MapSource;
import rxsingle.SingleMap;

import listener.EventListener;
import listener.ListenerStub;

import binder.RemoteService;

import remote.RemoteServiceProxy;

import parcel.ParcelWriter;

import api.DailyQuestionApi;

import app.auth.AuthSessionManager;
import availability.AvailabilityChecker;
import app.bridge.MultiBridge;
import app.callback2.BundleCallback;
import app.dateformat.ConfirmCallback;
import app.db.query.ResourceHelper;
import app.detail.MultiTaskCallback;
import app.glide.ApiClients;
import app.settings.UserViewModel;
import app.util3.WebNavigator;
import app.work.TaskDispatcher;

import com.google.gson.InstanceCreator;
import com.google.gson.JsonObject;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.services.UploadService;

import schedule.AppSchedulers;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;

import java.lang.reflect.Type;
import java.util.Locale;

public final class RemoteActions implements Callback, BreadcrumbSink, ConfirmCallback {
    /**
     * Created once by getInstance and never reset.
     */
    public static RemoteActions instance;

    public Object owner;
    public Object service;

    public RemoteActions(Object owner, Object service) {
        this.owner = owner;
        this.service = service;
    }

    /**
     * Double-checked creation under the class lock. Type 0 takes the default branch, so service
     * becomes the DailyQuestionApi client and owner stays null.
     */
    public static RemoteActions getInstance() {
        if (instance == null) {
            synchronized (RemoteActions.class) {
                if (instance == null) {
                    instance = new RemoteActions(0);
                }
            }
        }
        return instance;
    }

    public RemoteActions(int type) {
        switch (type) {
            case 6 -> {
                // Type 6 pairs the availability checker with a fresh, empty SparseIntArray.
                AvailabilityChecker checker = AvailabilityChecker.instance;
                service = new SparseIntArray();
                owner = checker;
            }
            default -> service = ApiClients.getApi().create(DailyQuestionApi.class);
        }
    }

    /**
     * Leaves both fields null for the caller to set.
     */
    public RemoteActions() {}

    /**
     * Requires owner to be a RemoteServiceProxy. Sends the listener stub with transaction code 12;
     * a RemoteException is rethrown as Fc.p_2.
     */
    public void registerListener(EventListener listener) {
        try {
            RemoteService proxy = (RemoteServiceProxy) owner;
            ListenerStub stub = new ListenerStub(listener);
            Parcel parcel = proxy.createParcel();
            ParcelWriter.writeListener(parcel, stub);
            proxy.transact(parcel, 12);
        } catch (RemoteException e) {
            throw new Fc.p_2(e, 7);
        }
    }

    public void onEventReceived(int eventId, Bundle extras) {
        BundleCallback bundleCallback;
        Locale locale = Locale.US;
        String message = "Analytics listener received message. ID: " + eventId + ", Extras: " + extras;
        // Level 2 is Log.VERBOSE, so the message is logged only when verbose logging is enabled
        // for that tag.
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        String string = extras.getString("name");
        // Events without a name are dropped.
        if (string == null) {
            return;
        }
        Bundle bundle = extras.getBundle("params");
        if (bundle == null) {
            // Missing params become an empty bundle, so the origin check below fails and routing
            // goes to owner.
            bundle = new Bundle();
        }
        // Params with origin clx go to service as a ResourceHelper. All others go to owner's
        // onEvent, or nowhere when owner is null. Example: name x with params {_o: clx} reaches
        // service.
        if ("clx".equals(bundle.getString("_o"))) {
            bundleCallback = (ResourceHelper) service;
        } else {
            bundleCallback = owner == null ? null : ((MultiBridge) owner)::onEvent;
        }
        if (bundleCallback != null) {
            bundleCallback.onResult(string, bundle);
        }
    }

    @Override
    public void onResponse(Call step, Response result) {
        ExecutorHolder impl = (ExecutorHolder) owner;
        Callback listener = (Callback) service;
        // The response is handed to a ScrollTask with mode 1, and failures with mode 2, on owner's
        // executor, so service receives them on that executor's thread.
        impl.executor.execute(new ScrollTask(this, listener, result, 1));
    }

    @Override
    public void onFailure(Call step, Throwable throwable) {
        ExecutorHolder impl = (ExecutorHolder) owner;
        Callback listener = (Callback) service;
        impl.executor.execute(new ScrollTask(this, listener, throwable, 2));
    }

    /**
     * 提交答案
     */
    public MapSource submitAnswer(int type, long petId, Integer taskId, int answer) {
        // The body always carries uuid, type, petId and answer. taskId is added only when it is
        // non-null, so a null id is left out rather than sent as null.
        JsonObject body = new JsonObject();
        body.addProperty("uuid", DeviceUtil.getUuid());
        body.addProperty("type", type);
        body.addProperty("petId", petId);
        if (taskId != null) {
            body.addProperty("taskId", taskId);
        }
        body.addProperty("answer", answer);
        io.reactivex.Single<ResponseData<JsonObject>> source = ((DailyQuestionApi) service).submitDailyAnswer(body);
        io.reactivex.Scheduler io = AppSchedulers.scheduler;
        // Both subscription and observation use the app scheduler.
        io.reactivex.Single scheduled = source.subscribeOn(io).observeOn(io);
        // Returned without subscribing; the caller decides when to subscribe.
        return new MapSource(scheduled, new MultiTaskCallback(12), 0);
    }

    @Override
    public void onPositive() {
        // Requires service to be a View and owner a UserViewModel. The session request starts,
        // then, without waiting for it, the upload service stops, the login page opens and
        // loading is set.
        AuthSessionManager manager = AuthSessionManager.getInstance();
        JsonObject body = new JsonObject();
        body.addProperty("uuid", DeviceUtil.getUuid());
        io.reactivex.Single<ResponseData<JsonObject>> source = manager.api.logout(body);
        io.reactivex.Scheduler io = AppSchedulers.scheduler;
        io.reactivex.Single scheduled = source.subscribeOn(io).observeOn(io);
        io.reactivex.Single mapped = new MapSource(scheduled, new TabTextProvider(manager, 10), 0).observeOn(io);
        // Subscribed here, unlike in submitAnswer; nothing below waits for its result.
        mapped.subscribe(new ResultObserver(0, new MultiTaskCallback(28), new TaskDispatcher(25)));
        View view = (View) service;
        Context context = view.getContext();
        UploadService.stop(context);
        WebNavigator.open(view, "https://www.companion.example/app/third_login");
        ((UserViewModel) owner).loading.setValue(Boolean.TRUE);
    }

    /**
     * Declining does nothing.
     */
    @Override
    public void onNegative() {
    }

    /**
     * Delegates to service as a Gson InstanceCreator, passing owner as the requested Type.
     */
    public Object newInstance() {
        return ((InstanceCreator) service)
                .createInstance((Type) owner);
    }
}
