/*
 * Prepares the app process in two stages. attachBaseContext installs the secondary dex files
 * unless DexInstaller reports that the VM supports multidex itself, and Android runs it before
 * onCreate. onCreate then fills static holders that other classes read: AndroidUtils, DensityUtil,
 * Analytics, SensorCache, LocationHelper and RxPlugins. It also turns off Firebase Messaging
 * auto-init and requests a token. These statics are set only when the process name equals the
 * package name, so in the app's other processes they stay unset.
 */
package com.garlador.client.core;

import widget.EndIconLayout;

import device.DeviceUtil;

import app.dateformat.LocationHelper;
import app.dateformat.SensorCache;

import app.util3.DensityUtil;
import app.util3.Analytics;
import app.util3.AndroidUtils;
import app.util3.RxPlugins;

import app.coupon.ActionDispatcher;


import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.hardware.SensorManager;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.File;
import java.util.LinkedList;

import dex.DexState;

import multidex.DexInstaller;

public class BasicApp extends Application {

    public static final int ZERO = 0;

    @Override
    public final void attachBaseContext(Context base) {
        // Loads DexState so its static state exists before the base context is attached.
        LinkedList queue = DexState.queue;
        // The base context has to be attached first, because getApplicationInfo below reads from
        // it.
        super.attachBaseContext(base);
        Log.i("MultiDex", "Installing application");
        // When the VM loads all dex files itself, the method returns here, so the "install done"
        // log is not reached.
        if (DexInstaller.vmSupportsMultidex) {
            Log.i("MultiDex", "VM has multidex support, MultiDex support library is disabled.");
            return;
        }
        try {
            ApplicationInfo applicationInfo;
            try {
                applicationInfo = getApplicationInfo();
            } catch (RuntimeException e) {
                Log.w("MultiDex",
                        "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                        e);
                applicationInfo = null;
            }
            if (applicationInfo == null) {
                Log.i("MultiDex",
                        "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
                return;
            }
            // sourceDir is the installed APK path and dataDir is the app's private data directory;
            // the installer gets both.
            DexInstaller.doInstallation(this, new File(applicationInfo.sourceDir), new File(applicationInfo.dataDir));
        } catch (Exception e) {
            Log.e("MultiDex", "MultiDex installation failure", e);
            throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
        }
        Log.i("MultiDex", "install done");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Context context = DeviceUtil.getContext();
        String packageName = context.getPackageName();
        String processName = DeviceUtil.getProcessName();
        // A secondary process of the same app has a different process name, so it skips all the
        // initialisation below.
        if (!packageName.equals(processName)) {
            return;
        }

        initBasicUtils();
        initThirdLib();

    }

    private void initBasicUtils() {
        DensityUtil.displayMetrics = getResources().getDisplayMetrics();
        AndroidUtils.app = this;
        AndroidUtils.resources = getResources();
        AndroidUtils.filesDir = getFilesDir().getAbsolutePath();
    }

    private void initThirdLib() {
        // Root of the app's cached files (moment images under /Moments, PDF previews under /pdf).
        AndroidUtils.text = getCacheDir().getAbsolutePath();

        // Initialize PackageInfo.
        AndroidUtils.packageInfo = getPackageInfo(this);

        // initialize Firebase.
        Analytics.firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // sensor
        SensorCache.context = this;
        // "sensor" is the value of Context.SENSOR_SERVICE, so this cast yields the SensorManager.
        SensorCache.sensorManager = (SensorManager) getSystemService("sensor");

        LocationHelper.context = this;

        RxPlugins.errorHandler = new ActionDispatcher(17);

        // Turn off Firebase Messaging auto-init. The library removes its listener, persists the
        // flag ("auto_init" in the "com.google.firebase.messaging" preferences) and clears the
        // enabled flag under one lock.
        FirebaseMessaging firebaseMessaging = FirebaseMessaging.getInstance();
        firebaseMessaging.setAutoInitEnabled(false);

        // getInstance returns the same default instance again. getToken asks for the current
        // registration token even though auto-init is off. EndIconLayout is given that instance
        // and taskCompletionSource when the task completes, and ActionDispatcher(18) is attached
        // through taskCompletionSource.
        FirebaseMessaging firebaseMessaging1 = FirebaseMessaging.getInstance();
        c4.h_2 taskCompletionSource = new c4.h_2();
        firebaseMessaging1.getToken().addOnCompleteListener(new EndIconLayout(ZERO, firebaseMessaging1, taskCompletionSource));
        taskCompletionSource.a.a(new ActionDispatcher(18));

    }

    /**
     * Flags 0 requests only the basic PackageInfo. The app's own package is expected to be found,
     * so NameNotFoundException becomes an unchecked exception.
     */
    private PackageInfo getPackageInfo(Application application) {
        PackageManager packageManager = application.getPackageManager();
        try {
            return packageManager.getPackageInfo(application.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

}
