/*
 * Holds two untyped slots, owner and listeners, whose contents depend on which constructor ran,
 * and each method casts them back to the types its own constructor stored. The URL-and-callback
 * form answers load errors, and the activity-and-view form answers a confirm dialog. A Context
 * with null listeners serves findBackendFactory, which fills listeners with a name-to-class map on
 * first use. A String owner with a HashMap in listeners feeds registerListener and buildHeaders.
 * The remaining constructors only store counters, a telemetry client, a database with an insert
 * adapter, or parallel int and float arrays.
 */
package app.db.query;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.BaseBundle;
import android.util.Log;
import android.view.View;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.gms.internal.ads.LoadError;
import com.google.android.gms.internal.ads.LoadErrorListener;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.ui.walk.WalkMainActivity;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import app.dateformat.ConfirmCallback;
import app.util3.Analytics;
import P3.ComponentListener;
import P3.ListenerType;
import X2.ResultCallback;
import Y2.Logger;
import o5.Headers;
import q3.ApiSettings;
import s3.LoggingOptions;
import u3.TelemetryClient;

public final class ComponentHolder implements LoadErrorListener, ConfirmCallback {
    /**
     * Depends on the constructor: null, a counter, an insert adapter, a result callback, a float
     * array, an activity, or a map filled later by findBackendFactory or registerListener.
     */
    public Object listeners;

    /**
     * Depends on the constructor: a URL or header name, a Context, a counter, a telemetry client,
     * a database, an int array or a view.
     */
    public final Object owner;

    public ComponentHolder(Object owner) {
        this.listeners = null;
        this.owner = owner;
    }

    public ComponentHolder(Context context) {
        this.listeners = new AtomicLong(-1L);
        LoggingOptions options = new LoggingOptions("mlkit:vision");
        ApiSettings settings = ApiSettings.DEFAULT;
        TaskHandler taskHandler = TelemetryClient.API;
        this.owner = new TelemetryClient(context, null, taskHandler, options, settings);
    }

    public ComponentHolder(AppDatabase_Impl database) {
        this.owner = database;
        this.listeners = new TableInsertAdapter(17);
    }

    public ComponentHolder(String url, ResultCallback callback) {
        this.owner = url;
        this.listeners = callback;
    }

    public ComponentHolder() {
        this.listeners = new AtomicInteger();
        this.owner = new AtomicInteger();
    }

    /**
     * Copies two parallel lists into primitive arrays, so positions must be at least as long as
     * values, and a null element fails on unboxing.
     */
    public ComponentHolder(ArrayList values, ArrayList positions) {
        int size = values.size();
        this.owner = new int[size];
        this.listeners = new float[size];
        for (int i = 0; i < size; i++) {
            ((int[]) owner)[i] = (Integer) values.get(i);
            ((float[]) listeners)[i] = (Float) positions.get(i);
        }
    }

    /**
     * Two entries, with start placed at 0.0 and end at 1.0.
     */
    public ComponentHolder(int start, int end) {
        this.owner = new int[]{start, end};
        this.listeners = new float[]{0.0F, 1.0F};
    }

    /**
     * Three entries spaced evenly, with center placed at 0.5.
     */
    public ComponentHolder(int start, int center, int end) {
        this.owner = new int[]{start, center, end};
        this.listeners = new float[]{0.0F, 0.5F, 1.0F};
    }

    public ComponentHolder(WalkMainActivity activity, View view) {
        this.listeners = activity;
        this.owner = view;
    }

    @Override
    public void onLoadError(LoadError volleyError) {
        // Logs the stored URL together with the error, then answers the callback with null, so a
        // failed load still gets a reply.
        String errorMessage = volleyError.toString();
        Logger.error("Failed to load URL: " + (String) this.owner + "\n" + errorMessage);
        ((ResultCallback) listeners).onResult(null);
    }

    @Override
    public void onPositive() {
        // Confirming ends the walk on the stored activity and view, then records the finishing
        // analytics event.
        WalkMainActivity.stopWalk( (WalkMainActivity) listeners, (View) owner);
        Analytics.logEvent("event_walking_finish");
    }

    @Override
    public void onNegative() {
        ((View) owner).setEnabled(true);
    }

    public com.google.android.datatransport.cct.CctBackendFactory findBackendFactory(String backendName) {
        // Null listeners means the backend map is not built yet; it is built once and cached in
        // listeners, so later calls skip the package lookup.
        if (this.listeners == null) {
            final Context context = (Context) this.owner;
            BaseBundle metadata = null;
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.");
                } else {
                    // Reads the meta-data declared on the TransportBackendDiscovery service
                    // component; every failure path leaves metadata null.
                    ServiceInfo serviceInfo =
                            packageManager.getServiceInfo(
                                    new ComponentName(context, TransportBackendDiscovery.class), PackageManager.GET_META_DATA);
                    if (serviceInfo != null) {
                        metadata = serviceInfo.metaData;
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
                    }
                }
            } catch (PackageManager.NameNotFoundException ex) {
                Log.w("BackendRegistry", "Application info not found.");
            }
            if (metadata == null) {
                Log.w("BackendRegistry",
                                "Could not retrieve metadata, returning empty list of transport backends.");
                // An empty map is cached as well, so later calls return null without trying the
                // lookup again.
                this.listeners = Collections.emptyMap();
            } else {
                Map<String, String> result = new HashMap<>();
                for (String key : metadata.keySet()) {
                    Object value = metadata.get(key);
                    // Only String values under keys starting with "backend:" count; substring(8)
                    // drops that 8-character prefix, so key "backend:pkg.Factory" with value "cct,
                    // legacy" maps both cct and legacy to pkg.Factory.
                    if (value instanceof String && key.startsWith("backend:")) {
                        String backendNames = (String) value;
                        // The limit of -1 keeps trailing empty pieces, and these, like blank
                        // names, are skipped after trimming.
                        for (String listName : backendNames.split(",", -1)) {
                            listName = listName.trim();
                            if (!listName.isEmpty()) {
                                result.put(listName, key.substring(8));
                            }
                        }
                    }
                }
                this.listeners = result;
            }
        }
        // An unknown backend name gives null before any class loading.
        String className = ((Map<String, String>) this.listeners).get(backendName);
        if (className == null) {
            return null;
        }
        // Needs a no-argument constructor that can be called from here; each failure caught below
        // is logged and leads to the final null.
        try {
            return Class
                    .forName(className)
                    .asSubclass(CctBackendFactory.class)
                    .getDeclaredConstructor()
                    .newInstance();
        } catch (ClassNotFoundException e) {
            Log.w("BackendRegistry", "Class " + className + " is not found.", e);
        } catch (IllegalAccessException e) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", e);
        } catch (InstantiationException e) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", e);
        } catch (NoSuchMethodException e) {
            Log.w("BackendRegistry", "Could not instantiate " + className, e);
        } catch (InvocationTargetException e) {
            Log.w("BackendRegistry", "Could not instantiate " + className, e);
        }
        return null;
    }

    public Headers buildHeaders() {
        // Copies the map into an unmodifiable view, so later registerListener calls do not change
        // Headers already built; null listeners gives an empty map.
        return new Headers((String)owner, listeners == null ? Collections.emptyMap()
                : Collections.unmodifiableMap(
                        new HashMap<>((HashMap) listeners)));
    }

    /**
     * The key is always ListenerType.class, so each call replaces the previously registered
     * listener; the map is created on first use.
     */
    public void registerListener(ComponentListener componentListener) {
        if (this.listeners == null) {
            this.listeners = new HashMap();
        }
        ((HashMap)this.listeners).put(ListenerType.class, componentListener);
    }

}
