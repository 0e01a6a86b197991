/*
 * Multi-role helper whose kind field and untyped owner and payload slots change meaning with the
 * constructor used. The roles are a badge API client, a platform detector, an OkHttp-to-retrofit2
 * callback bridge, a confirm handler for unlinking a social account, a Gson instance factory and
 * an Insets pair. Each method casts owner and payload to what its own role expects, so calling it
 * outside that role throws ClassCastException.
 */
package app.badge2;

import api.MemberBadgeApi;

import app.breed.ViewActionConsumer;
import app.dateformat.ConfirmCallback;
import app.glide.ApiClients;
import app.paging.ui.ObservableViewModel;
import app.pets2.UserRepository;
import app.reminder.MultiCallback;
import app.settings.SocialAccountViewModel;
import app.ui3.ActionHandler;
import construction.InstanceFactory;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.google.gson.InstanceCreator;
import com.google.gson.JsonObject;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.ui.setting.SocialAccountsActivity;

import okhttp3.Call;

import device.DeviceUtil;

import okhttp3.Callback;
import okhttp3.Response;

import httpcall.Errors;
import httpcall.HttpCall;

import androidx.core.graphics.Insets;

import logging.BreadcrumbSink;

import mainthread.MainThreadScheduler;

import observers.CallbackObserver;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import resources.ResourceUtils;

import schedulers.IoScheduler;

import network.UserApi;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;

public final class TaskDispatcher implements Callback, BreadcrumbSink, ConfirmCallback, InstanceFactory {
    public final int kind;
    public final Object owner;
    public Object payload;
    public static TaskDispatcher instance;

    public TaskDispatcher() {
        this.kind = 0;
        this.owner = (MemberBadgeApi) ApiClients.getApi().create(MemberBadgeApi.class);
    }


    /**
     * Mind the argument order: this constructor takes payload before owner, while the
     * four-argument one takes owner before payload.
     */
    public TaskDispatcher(int kind, Object obj, Object obj2) {
        this.kind = kind;
        this.payload = obj;
        this.owner = obj2;
    }

    /**
     * Double-checked locking: the null test is repeated inside the class lock, so two threads
     * racing on the first call still create only one dispatcher.
     */
    public static TaskDispatcher getInstance() {
        if (instance == null) {
            synchronized (TaskDispatcher.class) {
                if (instance == null) {
                    instance = new TaskDispatcher();
                }
            }
        }
        return instance;
    }

    /**
     * Sends a JSON body of {"uuid": device uuid} to getLevelRule and wraps the resulting Single in
     * a MapSource with an ActionHandler over this dispatcher. Both subscribeOn and observeOn use
     * the IO scheduler, so results arrive off the main thread. owner must be the MemberBadgeApi
     * set by the no-argument constructor.
     */
    public operators.MapSource fetchAccounts() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("uuid", DeviceUtil.getUuid());

        io.reactivex.Single<ResponseData<BadgeList>> levelRule = ((MemberBadgeApi) owner).getLevelRule(jsonObject);
        Scheduler scheduler = IoScheduler.io;

        io.reactivex.Single single = levelRule
                .subscribeOn(scheduler)
                .observeOn(scheduler);

        ActionHandler actionHandler = new ActionHandler(this, 5);
        operators.MapSource mapSource = new operators.MapSource(single, actionHandler, 0);

        return mapSource;
    }

    /**
     * payload must be a SocialAccountsActivity and owner a View. Sends an unlinkThird request with
     * type 1 on the IO scheduler and delivers the outcome on the main thread. Success goes to a
     * MultiCallback and errors to a ViewActionConsumer. The observer is then added to the view
     * model's disposables.
     */
    @Override
    public void onPositive() {
        int i = SocialAccountsActivity.defaultValue;
        ObservableViewModel viewModel = (SocialAccountViewModel) ((SocialAccountsActivity) payload).viewModel;
        UserRepository repository = UserRepository.getInstance();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("type", Integer.valueOf(1));
        io.reactivex.Single request = ((UserApi) repository.source).unlinkThird(jsonObject)
                .subscribeOn(IoScheduler.io)
                .observeOn(MainThreadScheduler.get());
        View view = (View) owner;
        MultiCallback onSuccess = new MultiCallback(6, viewModel, view);
        ViewActionConsumer onError = new ViewActionConsumer(view, 22);
        CallbackObserver observer = new CallbackObserver(0, onSuccess, onError);
        request.subscribe(observer);
        viewModel.disposables.add(observer);
    }



    /**
     * owner must be a View; the negative answer only enables it again.
     */
    @Override
    public void onNegative() {
        ((View) owner).setEnabled(true);
    }

    /**
     * Only kind 3 has a custom form, reading owner as the lower Insets and payload as the upper
     * one.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 3:
                return "Bounds{lower=" + ((Insets) owner) + " upper=" + ((Insets) payload) + "}";
            default:
                return super.toString();
        }
    }

    public TaskDispatcher(int kind, Object owner, Object payload, boolean stable) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }


    /**
     * Detects the development platform; usr.source must be a Context. A nonzero id for the Unity
     * version string resource sets owner to Unity and payload to that version. Otherwise, if the
     * Flutter NOTICES asset opens, owner becomes Flutter with no payload. In every other case,
     * including absent assets or an IOException, both stay null.
     */
    public TaskDispatcher(UserRepository usr) {
        kind = 4;
        int resId = ResourceUtils.getResourceId((Context) usr.source, "com.google.firebase.crashlytics.unity_version", "string");
        if (resId != 0) {
            owner = "Unity";
            Context context2 = (Context) usr.source;
            String unityVersion = context2.getResources().getString(resId);
            payload = unityVersion;
            String unityMsg = util.ArrayIterators.concat("Unity Editor version is: ", unityVersion);
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", unityMsg, null);
            }
        } else {
            // The labelled block lets a failed open jump past the Flutter branch to the shared
            // null assignment. This keeps the final owner field assigned exactly once on every
            // path.
            label0:
            {
                Context context3 = (Context) usr.source;
                if (context3.getAssets() != null) {
                    try {
                        InputStream open = context3.getAssets().open("flutter_assets/NOTICES.Z");
                        if (open != null) {
                            open.close();
                        }
                    } catch (IOException e) {
                        break label0;
                    }

                    owner = "Flutter";
                    payload = null;
                    String str2 = "Development platform is: Flutter";
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", str2, null);
                    }
                    return;
                }
            }

            owner = null;
            payload = null;
        }
    }

    /**
     * Parses the OkHttp response through the HttpCall held in payload and reports to the retrofit2
     * callback in owner. It calls onFailure if parsing throws and onResponse otherwise, never
     * both. Throwables from the callback go to Errors.throwIfFatal and are then printed rather
     * than propagated.
     */
    @Override
    public void onResponse(Call call, Response response) {
        retrofit2.Callback callback = (retrofit2.Callback) owner;
        HttpCall httpCall = (HttpCall) payload;
        retrofit2.Response result;
        try {
            result = httpCall.parseResponse(response);
        } catch (Throwable e) {
            Errors.throwIfFatal(e);
            try {
                callback.onFailure(httpCall, e);
            } catch (Throwable t) {
                Errors.throwIfFatal(t);
                t.printStackTrace();
            }
            return;
        }
        try {
            callback.onResponse(httpCall, result);
        } catch (Throwable t) {
            Errors.throwIfFatal(t);
            t.printStackTrace();
        }
    }

    /**
     * Hands the retrofit2 callback the HttpCall from payload, not the raw OkHttp call.
     */
    @Override
    public void onFailure(Call call, IOException e) {
        try {
            ((retrofit2.Callback) owner).onFailure((HttpCall) payload, e);
        } catch (Throwable t) {
            Errors.throwIfFatal(t);
            t.printStackTrace();
        }
    }

    /**
     * owner must be a Gson InstanceCreator and payload the Type to build.
     */
    @Override
    public Object create() {
        return ((InstanceCreator) owner).createInstance((Type) payload);
    }

}
