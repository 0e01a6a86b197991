/*
 * Acts as the launch screen that sequences consent, ads setup, session restore, upgrade checks and
 * routing. onCreate applies the theme before super, requests a User Messaging Platform consent
 * update and, if ads can already be requested, sets up the ads SDK and sets startState to 1.
 * onStart acts once per instance: state 1 goes straight to checkLoginAndNavigate, any other state
 * is recorded as 2. Navigation then goes through an existing session, then a cached user, then the
 * upgrade check, and finally openNextPage, which routes by the guide flag and any deep link.
 */
package com.garlador.client.ui;

import app.garlador.callback.DispatchTask;

import app.dispatch.PopupDialog;

import app.util3.AndroidUtils;
import app.util3.WebNavigator;

import app.callback.TaskCallback;

import upgrade.UpgradeTask;

import app.ads.SessionManager;
import app.ads.SplashTask;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.google.gson.JsonObject;
import com.garlador.client.R;
import com.garlador.client.data.AppCache;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.UserEntity;

import app.reminder.MultiCallback;

import java.util.List;
import java.util.Objects;

import devices.DeviceSyncTask;

import listeners.RequestCallback;

import app.dispatch4.AppState;
import app.dispatch4.DispatchHandler;

import app.paging.ui.AppConfig;
import app.paging.ui.EdgeToEdgeActivity;

import splash.ThemeDelegate;

import app.version.DelegateHolder;

public class SplashActivity extends EdgeToEdgeActivity {

    /**
     * Dismissed in onCancel when it is set.
     */
    public PopupDialog binding = null;
    /**
     * Makes onStart's work happen once per activity instance, even when the activity is restarted.
     */
    public boolean started = false;
    public static final int initialState = 0;
    /**
     * 0 is the initial value, 1 means ads were ready in onCreate, and 2 means onStart ran before
     * that. It is volatile and changed under the activity's lock.
     */
    public volatile int startState = initialState;

    public void checkLoginAndNavigate() {

        // Objects.equals tolerates a null LiveData value, so only an exact TRUE hands control to
        // SplashTask.
        if (Objects.equals(((androidx.lifecycle.LiveData) SessionManager.getInstance().app).getValue(), Boolean.TRUE)) {

            View root = findViewById(android.R.id.content);
            // Posting to the content root runs the task on the UI thread after the current frame
            // work.
            root.post(new SplashTask(this, 0));
            return;
        }

        String home = AppCache.getInstance().getNullableString("image_root");
        if (home != null) {
            AppConfig.baseUrl = home;
        }

        // A cached user switches the database to that member before DispatchTask takes over, so
        // later queries use that user's data.
        UserEntity lastUser = (UserEntity) AppCache.getInstance().getObject("onlineuser", UserEntity.class);
        if (lastUser != null) {
            AppConfig.firstLaunch = true;
            AppDatabase.switchDatabase(lastUser.getMemberId());

            View root = findViewById(android.R.id.content);
            root.post(new DispatchTask(this, 24));
            return;
        }
        // Without a session or a cached user, the upgrade check decides the next step.
        checkUpgrade();
    }

    public void openNextPage() {

        String language = AppCache.getInstance().getNullableString("guide");
        // The route comes from the customAppUri extra first, then the intent's data URI, then the
        // "router" extra. For example, a tap intent that has only router set passes that value on.
        String customAppUri = getIntent().getStringExtra("customAppUri");
        String r = null;

        if (customAppUri == null) {
            Intent intent = getIntent();
            Uri uri = intent.getData();
            if (uri != null) {
                r = uri.toString();
            } else {
                String router = intent.getStringExtra("router");
                r = router;
            }
        } else {
            r = customAppUri;
        }

        // A missing or empty "guide" cache entry opens the nav page instead of the index. The
        // route is added as a "router" parameter only when present.
        if (language == null || language.isEmpty()) {
            if (r == null) {
                WebNavigator.openUrl("https://www.pet-portal.example/app/nav_page", null, null, null);
            } else {
                WebNavigator.openUrl("https://www.pet-portal.example/app/nav_page", "router", r, null);
            }
        } else {
            MainActivity mainActivity = MainActivity.instance;

            if (r == null) {
                WebNavigator.openUrl("https://www.pet-portal.example/app/index", null, null, null);
            } else {
                WebNavigator.openUrl("https://www.pet-portal.example/app/index", "router", r, null);
            }
        }

        Handler handler = new Handler();
        // SplashTask runs 500 ms later.
        handler.postDelayed(new SplashTask(this, 1), 500);
    }

    // 升級檢查
    public void checkUpgrade() {
        com.google.gson.JsonObject appUpgrade = AppConfig.userInfo;
        // In-memory userInfo takes priority over the cached "app_upgrade_msg" object.
        if (appUpgrade == null) appUpgrade = (com.google.gson.JsonObject) AppCache.getInstance().getObject("app_upgrade_msg", com.google.gson.JsonObject.class);

        if (appUpgrade != null) {
            int versionCode = appUpgrade.get("appVersion").getAsInt();
            // The object is expected to have an integer appVersion. For example, 42 against
            // installed version 41 schedules UpgradeTask after 500 ms, while 41 or lower opens the
            // next page at once.
            if (versionCode <= AndroidUtils.getVersionCode()) {
                openNextPage();
            } else {
                Handler handler = new Handler();

                handler.postDelayed(
                        new UpgradeTask(8, this, appUpgrade),
                        500);
            }
            return;
        }
        openNextPage();
    }

    public void initializeMobileAds() {
        AppState appState = AppState.getInstance();
        // Only the first call configures the ads SDK
        if (appState.busy.getAndSet(true)) {
            return;
        }
        RequestConfiguration configuration = new RequestConfiguration.Builder()
                .setTestDeviceIds(List.of("7DA21B6037930C03A13D066AF2E2FB74", "76971AED0367763361A326188C97B9D4"))
                .build();
        MobileAds.setRequestConfiguration(configuration);
        // Device sync runs on its own thread so the UI thread is not blocked.
        new Thread(new DeviceSyncTask(10, appState, this)).start();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        SessionManager.getInstance().initSession();
        // Below API 31 DelegateHolder applies the theme attributes, otherwise ThemeDelegate does.
        // Either runs before super.onCreate so the window is created with them.
        boolean useLegacyManager = Build.VERSION.SDK_INT < 31;
        var themeManager = useLegacyManager ? new DelegateHolder(this, 11) : new ThemeDelegate(this);
        themeManager.applyThemeAttrs();
        super.onCreate(savedInstanceState);

        try {
            setContentView(R.layout.test_activity);
        } catch (Exception ignored) {
            View view = new View(this);
            setContentView(view);
        }

        DispatchHandler dispatchHandler = (
                DispatchHandler.getInstance(getApplicationContext())
        );
        TaskCallback c = new TaskCallback(
                11, this, dispatchHandler
        );

        String DEVICE_ID_EMULATOR = "7DA21B6037930C03A13D066AF2E2FB74";
        String DEVICE_ID_TABLET = "76971AED0367763361A326188C97B9D4";

        // Test device IDs for the consent debug settings
        ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(this)
        .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA).addTestDeviceHashedId(DEVICE_ID_EMULATOR).addTestDeviceHashedId(DEVICE_ID_TABLET)
                .build();
        // 設置 Debug 配置
        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setConsentDebugSettings(debugSettings)
                .build();
        MultiCallback multiCallback = new MultiCallback(dispatchHandler, this, c);
        RequestCallback callback = new RequestCallback(c, 8);
        // The update is asynchronous: success goes to multiCallback and failure to callback.
        UserMessagingPlatform.getConsentInformation(this).requestConsentInfoUpdate(this, params, multiCallback, callback);
        // canRequestAds reflects consent already stored, so ads can be set up before the update
        // above finishes.
        if (UserMessagingPlatform.getConsentInformation(this).canRequestAds()) {
            initializeMobileAds();

            synchronized (SplashActivity.this) {

                startState = 1;
            }
        }

    }


    @Override
    public void onStart() {
        super.onStart();
        if (started) return;
        started = true;

        // The lock keeps this check-and-set from interleaving with the write to startState in
        // onCreate.
        synchronized (SplashActivity.this) {
            if (startState == 1) {
                // 正常開始
                checkLoginAndNavigate();
                return;
            }
            startState = 2;
        }
    }

    /**
     * Dismisses any dialog and moves on to the next page without another upgrade check.
     */
    public void onCancel(View view) {

        if (binding != null) {
            binding.dismiss();
        }
        openNextPage();
    }
}
