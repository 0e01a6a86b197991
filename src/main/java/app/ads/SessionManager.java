/*
 * Holds the member session and several unrelated helpers on one object. Each group of methods
 * casts its five Object fields to a different type. The no-arg constructor fills them for the
 * server calls: login and initSession send the device's startup report, fetchKeys asks for remote
 * config, and reportRouter and uploadFirebaseToken send stats and the push token. LoginCallback
 * writes the startup results back through app and appId. Other methods treat the same fields as an
 * overlay service, a Crashlytics setting or billing receivers, so each needs an instance whose
 * fields hold those types. collectionEnabled is shared too: it is a one-shot guard in initSession,
 * a bound flag in bindService and showOverlay, and the billing switch in updateBillingReceiver.
 */
package app.ads;

import app.db.query.WalkEventHandler;

import retrofit2.Retrofit;

import app.util3.AndroidUtils;

import api.MemberApi;
import api.DictConfigApi;

import app.async.ActionHandler;
import app.glide.ApiClients;
import app.dateformat.GsonHelper;
import app.garlador.callback.PetTaskHandler;
import app.bridge.MultiBridge;
import app.work.ConsumerAdapter;
import app.work.TaskDispatcher;

import X2.G_2;
import Y3.N_2;
import device.DeviceUtil;
import La.a_2;
import Ua.g_2;
import Za.b_2;
import datastore.RxDataStore;
import w1.i_2;

import com.garlador.client.data.AppCache;
import com.garlador.client.data.CacheConsumer;
import com.garlador.client.data.CacheStore;
import com.garlador.client.data.PreferenceReader;

import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.internal.ads.Dt;
import com.google.android.gms.internal.ads.E7_2;
import com.google.android.gms.internal.ads.Ed;
import com.google.android.gms.internal.ads.Ft;
import com.google.android.gms.internal.ads.Je;
import com.google.android.gms.internal.ads.Kt;
import com.google.android.gms.internal.ads.Nt;
import com.google.android.gms.internal.ads.Pt;
import com.google.android.gms.internal.ads.Rp;
import com.google.android.gms.internal.ads.on;
import com.google.android.gms.internal.ads.v_2;
import com.google.gson.JsonObject;
import com.garlador.client.network.data.ResponseData;

import java.util.Arrays;
import java.util.HashMap;
import java.util.TimeZone;

public final class SessionManager implements s3.d_2 {
    public static SessionManager instance;
    public boolean collectionEnabled;
    public Object api;
    public Object store;
    public Object preferences;
    public Object appId;
    public Object app;

    /**
     * Leaves every field null and collectionEnabled false, so callers must set whatever fields a
     * method casts before calling it.
     */
    public SessionManager(int dummy) {}

    /**
     * Checks instance again inside the class lock, so two threads racing on the first call build
     * only one manager.
     */
    public static SessionManager getInstance() {
        if (instance == null) {
            synchronized (SessionManager.class) {
                if (instance == null) {
                    instance = new SessionManager();
                }
            }
        }
        return instance;
    }
    public SessionManager() {
        collectionEnabled = false;
        // Starts FALSE; LoginCallback posts TRUE once startup succeeds or falls back to cached
        // data.
        app = new MutableLiveData(Boolean.FALSE);
        appId = CacheStore.getInstance();
        preferences = AppCache.getInstance();
        // Both service proxies come from the one Retrofit instance returned by ApiClients.getApi.
        Retrofit retrofit = ApiClients.getApi();
        api = (MemberApi) retrofit.create(MemberApi.class);
        store = (DictConfigApi) retrofit.create(DictConfigApi.class);
    }

    @Override
    public void a(p3.b_2 v) {
        r3.f_2 appController = (r3.f_2) app;
        appController.J.post(new c4.p_2(14, this, v, false));
    }

    public Wa.c_2 login() {
        StringBuilder abiBuilder = new StringBuilder();
        for (String abi : Build.SUPPORTED_ABIS) {
            abiBuilder.append(abi).append(",");
        }
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // Fields are joined with semicolons. For example, model "Tab X 10" becomes TabX10 because
        // all whitespace is removed, and ABIs arm64-v8a and armeabi-v7a become
        // "arm64-v8a,armeabi-v7a" once the trailing comma is cut. The size test is true for
        // screenLayout size 3 or 4, large or xlarge.
        String systemInfo = manufacturer + ";" + (model != null ? model.trim().replaceAll("\\s*", "") : "") + ";"
                + (abiBuilder.length() > 0 ? abiBuilder.substring(0, abiBuilder.length() - 1) : "") + ";" + Build.VERSION.RELEASE
                + ";" + Build.VERSION.SDK_INT + ";"
                + ((Resources.getSystem().getConfiguration().screenLayout & 15) >= 3) + ";" + DeviceUtil.getDeviceDetail();
        JsonObject bodyJson = new JsonObject();
        bodyJson.addProperty("uuid", DeviceUtil.getUuid());
        bodyJson.addProperty("platform", 2);
        bodyJson.addProperty("language", AndroidUtils.getLanguageTag());
        bodyJson.addProperty("appVersion", AndroidUtils.getVersionCode());
        bodyJson.addProperty("showVersion", AndroidUtils.packageInfo.versionName);
        bodyJson.addProperty("systemInfo", systemInfo);
        bodyJson.addProperty("timeZone", TimeZone.getDefault().getID());
        bodyJson.addProperty("channel", 2);

        La.k<ResponseData<JsonObject>> observable = ((MemberApi)api).startup(bodyJson);
        La.j_2 aVar = eb.f_2.b;
        Wa.e_2 single = observable.g(aVar).c(aVar);
        // Mode 2 falls to the Throwable branch of accept, while apply ignores mode.
        LoginCallback callback = new LoginCallback(this, 2);
        return new Wa.c_2(single, callback, 1);
    }

    public Wa.c_2 fetchKeys(String cmd) {
        JsonObject bodyJson = new JsonObject();
        bodyJson.addProperty("uuid", DeviceUtil.getUuid());
        // A single-element array, so cmd "x" is sent as {"uuid": ..., "keys": ["x"]}.
        String[] keys = {cmd};
        bodyJson.add("keys", GsonHelper.gson.toJsonTree(keys));
        La.k<ResponseData<JsonObject>> observable = ((DictConfigApi)store).getRemoteConfig(bodyJson);
        La.j_2 aVar = eb.f_2.b;
        Wa.e_2 single = observable.g(aVar).c(aVar);
        return new Wa.c_2(single, new PetTaskHandler(cmd, 3), 0);
    }

    public void initSession() {
        // The flag is set before any work. A repeated call does nothing, and so does a call after
        // bindService or updateBillingReceiver has set the flag.
        if (!collectionEnabled) {
            collectionEnabled = true;
            StringBuilder abiBuilder = new StringBuilder();
            for (String abi : Build.SUPPORTED_ABIS) {
                abiBuilder.append(abi).append(",");
            }
            String manufacturer = Build.MANUFACTURER;
            String model = Build.MODEL;
            // Same systemInfo format and startup body as login.
            String systemInfo = manufacturer + ";" + (model != null ? model.trim().replaceAll("\\s*", "") : "") + ";"
                    + (abiBuilder.length() > 0 ? abiBuilder.substring(0, abiBuilder.length() - 1) : "") + ";" + Build.VERSION.RELEASE
                    + ";" + Build.VERSION.SDK_INT + ";"
                    + ((Resources.getSystem().getConfiguration().screenLayout & 15) >= 3) + ";" + DeviceUtil.getDeviceDetail();
            JsonObject bodyJson = new JsonObject();
            bodyJson.addProperty("uuid", DeviceUtil.getUuid());
            bodyJson.addProperty("platform", 2);
            bodyJson.addProperty("language", AndroidUtils.getLanguageTag());
            bodyJson.addProperty("appVersion", AndroidUtils.getVersionCode());
            bodyJson.addProperty("showVersion", AndroidUtils.packageInfo.versionName);
            bodyJson.addProperty("systemInfo", systemInfo);
            bodyJson.addProperty("timeZone", TimeZone.getDefault().getID());
            bodyJson.addProperty("channel", 2);

            La.k<ResponseData<JsonObject>> observable = ((MemberApi)api).startup(bodyJson);
            La.j_2 aVar = eb.f_2.b;

            La.k single = observable.g(aVar).c(aVar);
            // Mode 0 handles the response and mode 1 the error.
            Ta.c_2 observer = new Ta.c_2(0, new LoginCallback(this, 0), new LoginCallback(this, 1));
            single.e(observer);
            MultiBridge subscriber = new MultiBridge(15, false);
            WalkEventHandler action = new WalkEventHandler(this, subscriber, false);
            AppCache cache = (AppCache) preferences;
            ConsumerAdapter adapter = new ConsumerAdapter(action, 15);
            Preferences.Key<String> key = PreferencesKeys.stringKey("onlineuser");
            RxDataStore store = cache.dataStore;
            // Reads the data store's "onlineuser" entry through PreferenceReader mode 1. Results
            // and errors reach the WalkEventHandler via the ConsumerAdapter and the two
            // CacheConsumer instances.
            a_2 operation = new g_2(P3.N5_2.a(store.delegate.getData(), store.scope.dispatcher), new PreferenceReader(key, 1)).f(aVar).c(Ma.b_2.a());
            CacheConsumer onNext = new CacheConsumer(adapter, 0);
            CacheConsumer onError = new CacheConsumer(adapter, 1);
            b_2 safeListener = new b_2(onNext, onError);
            operation.d(safeListener);
            // Links the listener into the MultiBridge that was also given to the WalkEventHandler.
            subscriber.target = safeListener;
        }
    }

    public synchronized boolean bindService(Context context) {
        // Returns false without touching any field when Pt.a rejects the context.
        if (Pt.a(context)) {
            try {
                Context appContext = context.getApplicationContext();
                // Uses the application context when there is one and falls back on the given
                // context.
                Rp rp = new Rp(new Kt(appContext == null ? context : appContext), 5);
                store = rp;
            } catch (NullPointerException e) {
                // The NullPointerException is logged and store keeps its earlier value; only a
                // null store counts as a failed bind.
                G_2.m("Error connecting LMD Overlay service");
                T2.l.B.g.h("LastMileDeliveryOverlay.bindLastMileDeliveryService", e);
            }
            if ((Rp)store == null) {
                collectionEnabled = false;
                return false;
            }
            // The o8.c_2 callback is created once and reused by later binds and by showOverlay.
            if ((o8.c_2)app == null) {
                app = new o8.c_2(this, 11);
            }
            collectionEnabled = true;
            return true;
        }
        return false;
    }

    public synchronized boolean checkCollectionEnabled() {
        // A non-null Boolean in store overrides everything. For null, preferences is asked, and an
        // IllegalStateException there leaves the result false.
        Boolean bool = (Boolean) store;
        boolean booleanValue = bool != null ? bool.booleanValue() : false;
        if (bool == null) {
            try {
                booleanValue = ((R4.g_2) preferences).h();
            } catch (IllegalStateException ignored) {
            }
        }
        logCollectionState(booleanValue);
        return booleanValue;
    }

    public void logCollectionState(boolean collectionEnabled) {
        // The source uses the field, not the parameter it shadows. A null store gives "global
        // Firebase setting"; otherwise the field picks the manifest flag or "API". With store
        // FALSE, the field false and the argument false, the text is "Crashlytics automatic data
        // collection DISABLED by API."
        String source = "Crashlytics automatic data collection " + (collectionEnabled ? "ENABLED" : "DISABLED") + " by " + ((Boolean) store == null ? "global Firebase setting" : (this.collectionEnabled ? "firebase_crashlytics_collection_enabled manifest flag" : "API")) + ".";
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", source, null);
        }
    }

    public La.k reportRouter(int i, String actName, Integer routerType) {
        JsonObject bodyJson = new JsonObject();
        bodyJson.addProperty("uuid", DeviceUtil.getUuid());
        bodyJson.addProperty("type", i);
        bodyJson.addProperty("router", actName);
        // A null routerType leaves the member out instead of sending JSON null.
        if (routerType != null) {
            bodyJson.addProperty("routerType", routerType);
        }
        // Returned as built, with no scheduler set, unlike the other requests here.
        return ((MemberApi)api).reportStat(bodyJson);
    }

    public void uploadFirebaseToken(String cmd) {
        JsonObject bodyJson = new JsonObject();
        bodyJson.addProperty("uuid", DeviceUtil.getUuid());
        bodyJson.addProperty("firebaseToken", cmd);
        La.c_2<ResponseData<JsonObject>> apiObservable = ((MemberApi)api).pushToken(bodyJson);
        La.j_2 aVar = eb.f_2.b;

        La.c_2 apiObservable2 = apiObservable.k(aVar).h(aVar);
        Ta.d_2 observer = new Ta.d_2(new ActionHandler(2), new TaskDispatcher(25), Ra.a_2.c);
        apiObservable2.i(observer);
    }

    public void unregister(p3.b_2 v) {
        // Looks up the r3.p_2 stored in app's F map under appId and does nothing when none is
        // found.
        r3.p_2 listener = (r3.p_2) ((r3.f_2)app).F.get((r3.b_2)appId);
        if (listener != null) {
            listener.m(v);
        }
    }

    public void dispatchCallback(String action, HashMap params) {
        // Wraps this, params and action in an L3.r_2 task and submits it to Ed.f.
        Ed.f.execute(new L3.r_2(6, this, params, action));
    }

    public void reportError(String cmd, String action) {
        // Always logged, but forwarded as onError with message and action only when api is
        // non-null.
        G_2.m(cmd);
        Je webView = (Je) api;
        if (webView != null) {
            HashMap params = new HashMap();
            params.put("message", cmd);
            params.put("action", action);
            dispatchCallback("onError", params);
        }
    }

    public void updateBillingReceiver(boolean z) {
        IntentFilter intentFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
        IntentFilter intentFilter2 = new IntentFilter("com.android.vending.billing.LOCAL_BROADCAST_PURCHASES_UPDATED");
        // The second filter, for local purchase updates and alternative billing, always goes to
        // app's receiver; the first, for purchase updates, goes to store's receiver.
        intentFilter2.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
        // Writes the shared flag, so a false z also lets initSession run again and makes
        // showOverlay bind anew.
        collectionEnabled = z;
        N_2 localReceiver = (N_2)app;
        localReceiver.a((Context) preferences, intentFilter2);
        if (collectionEnabled) {
            N_2 receiver = (N_2)store;
            Context context = (Context) preferences;
            synchronized (receiver) {
                // receiver.b records the registration, so a second call with z true registers
                // nothing more.
                if (!receiver.b) {
                    if (Build.VERSION.SDK_INT >= 33) {
                        // receiver.c true gives flag 2 (Context.RECEIVER_EXPORTED) and false gives
                        // 4 (Context.RECEIVER_NOT_EXPORTED).
                        i_2.b(context, receiver, intentFilter, (true != receiver.c ? 4 : 2));
                    } else {
                        // Below API 33, the permission argument limits senders to apps that hold
                        // that permission.
                        context.registerReceiver(receiver, intentFilter, "com.google.android.finsky.permission.PLAY_BILLING_LIBRARY_BROADCAST", null);
                    }
                    receiver.b = true;
                }
            }
        } else {
            localReceiver = (N_2)store;
            localReceiver.a((Context) preferences, intentFilter);
        }
    }
    public void showOverlay(Je adWebview, Dt displayRequest) {
        if (adWebview == null) {
            reportError("adWebview missing", "onLMDShow");
            return;
        }
        // Kept so that reportError can dispatch onError to this web view.
        api = adWebview;

        // Binds only when the shared flag is false; a failed bind goes to the else branch.
        if (collectionEnabled || bindService(adWebview.getContext())) {
            boolean isAppIdEnabled = ((Boolean) U2.r_2.d.c.a(E7_2.nb)).booleanValue();
            String requestAppId = displayRequest.b;
            if (isAppIdEnabled) {
                // The request's appId is kept only while flag E7_2.nb is on, and buildSessionInfo
                // reads it later.
                appId = requestAppId; // Store the current appId
            }
            if ((o8.c_2)app == null) {
                app = new o8.c_2(this, 11);
            }


            Rp overlayService = (Rp)store;
            if (overlayService != null) {
                o8.c_2 callback = (o8.c_2)app;
                Kt client = (Kt) overlayService.c;
                on connection = client.a;

                // Without a connection, the request is only logged as Play Store not found.
                if (connection == null) {
                    String playServicesVersion = "Play Store not found.";
                    Kt.c.b("error: %s", playServicesVersion);
                } else {
                    String requestName = "Failed to apply OverlayDisplayShowRequest: missing appId and sessionToken.";
                    String[] initArr = {null, requestAppId};
                    // The show task is queued on the connection only if Kt.c accepts the callback,
                    // the message and the list of null and appId.
                    if (Kt.c(callback, requestName, Arrays.asList(initArr))) {
                        v_2 showTask = new v_2(client, displayRequest, callback, 8);
                        connection.f(new Nt(connection, showTask, 1));
                    }
                }
            }
        } else {
            reportError("LMDOverlay not bound", "on_play_store_bind");
        }
    }

    public Ft buildSessionInfo() {
        boolean z;

        boolean nb = (Boolean) U2.r_2.d.c.a(E7_2.nb);
        String sessionToken = null;
        // Flag on with a non-empty appId string wins, so Ft gets a null token and the appId even
        // when preferences holds a token.
        if (nb && !TextUtils.isEmpty((String)this.appId)) {
            z = true;
        }
        else if  (preferences != null) {
            // Otherwise preferences, cast to String, becomes the token and appId is dropped; for
            // example, flag off and preferences "t1" give Ft("t1", null).
            z = false;

            sessionToken = (String) this.preferences;


        } else {
            z = false;
            String errorMessage = "Missing session token and/or appId";
            // With neither value, the error is reported and Ft(null, null) is returned.
            reportError(errorMessage, "onLMDupdate");
        }
         Ft ft =  new Ft(sessionToken, !z ? null : (String)this.appId);
         return ft;
    }
}
