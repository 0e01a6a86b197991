package com.garlador.client;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.navigation.fragment.NavHostFragment;

import com.garlador.client.data.AppCache;
import com.garlador.client.ui.MainActivity;
import com.garlador.client.ui.SplashActivity;
import com.garlador.client.ui.home.HomeFragment;

import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

/**
 * The user's way in: a returning user (guide seen, stored session) starts the app at the splash,
 * which opens the main tabs, and taps the me tab; the screens that taps open are started from here.
 */
public final class MeTab {
    private MeTab() {
    }

    /** The main screen from the launcher, for a returning signed-in user (member 42) with one pet. */
    public static MainActivity openMain(ApiServer api) {
        AppCache.getInstance().putString("onlineuser", "{\"memberId\":42,\"nickName\":\"Ann\"}");
        api.answer("v2/pet/list", "{\"code\":200,\"data\":{\"list\":[{\"petId\":7,\"nickName\":\"Rex\",\"status\":2,\"profileUrl\":\"/p/7.jpg\"}]}}");
        return start(api, "");
    }

    /**
     * Starts the app as the launcher does (splash, then the main tabs) for the stored user, the
     * startup answer ending in fields, and returns the main screen; frames run only on demand.
     */
    public static MainActivity start(ApiServer api, String fields) {
        Application app = RuntimeEnvironment.getApplication();
        AppCache.getInstance().putString("guide", "true");
        api.answer("v1/startup", "{\"code\":200,\"data\":{\"token\":\"tk-2\",\"aesKey\":\"k\",\"urlTerms\":\"t\","
                + "\"urlPrivacy\":\"p\",\"imageUrlPrefix\":\"https://img.example/\",\"urlAccountDelete\":\"d\"" + fields + "}}");
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        ApiServer.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        // the pets tab's banner ticker and entrance animation loop for good: frames only on demand
        ShadowChoreographer.setPaused(true);
        return Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    /** Signs in member memberId at the given premium level and opens the me tab. */
    public static HomeFragment open(ApiServer api, long memberId, int vipLevel) {
        AppCache cache = AppCache.getInstance();
        cache.putString("token", "tk-1");
        String user = "{\"memberId\":" + memberId + ",\"nickName\":\"Ann\",\"vipLevel\":" + vipLevel + "}";
        cache.putString("onlineuser", user);
        api.answer("v1/member/info", "{\"code\":200,\"data\":" + user + "}");
        MainActivity main = start(api, ",\"vipBagsSale\":true,\"memberId\":" + memberId);
        main.selectBottomTab(3);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // the screens opened from here rebind on frames
        ShadowChoreographer.setPaused(false);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.host);
        return (HomeFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Starts the screen the last tap opened, as the system would, and returns it. */
    public static <T extends Activity> T next(Class<T> screen) {
        return Robolectric.buildActivity(screen, started(screen)).setup().get();
    }

    /**
     * The next screen of the given class that the app started, waiting for it and passing by
     * others (the main screen's permission request); a frame now and then, as paused frames hold
     * back the main thread's plain messages.
     */
    public static Intent started(Class<?> screen) {
        Intent[] next = new Intent[1];
        ApiServer.idleUntil(() -> {
            next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next[0] != null && next[0].getComponent() != null && screen.getName().equals(next[0].getComponent().getClassName())) {
                return true;
            }
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return false;
        });
        return next[0];
    }
}
