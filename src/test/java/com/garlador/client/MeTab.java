package com.garlador.client;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
 * The user's way to the me tab: a returning user (guide seen, stored session) starts the app at
 * the splash, which opens the main tabs, and taps the me tab.
 */
public final class MeTab {
    private MeTab() {
    }

    /** Signs in member memberId at the given premium level and opens the me tab. */
    public static HomeFragment open(ApiServer api, long memberId, int vipLevel) {
        AppCache cache = AppCache.getInstance();
        cache.putString("guide", "true");
        cache.putString("token", "tk-1");
        String user = "{\"memberId\":" + memberId + ",\"nickName\":\"Ann\",\"vipLevel\":" + vipLevel + "}";
        cache.putString("onlineuser", user);
        api.answer("v1/member/info", "{\"code\":200,\"data\":" + user + "}");
        api.answer("v1/startup", "{\"code\":200,\"data\":{\"token\":\"tk-2\",\"aesKey\":\"k\",\"urlTerms\":\"t\","
                + "\"urlPrivacy\":\"p\",\"imageUrlPrefix\":\"https://img.example/\",\"urlAccountDelete\":\"d\",\"vipBagsSale\":true,\"memberId\":" + memberId + "}}");
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        ApiServer.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // the family tab's banner ticker loops for good: frames only on demand
        ShadowChoreographer.setPaused(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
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
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (!screen.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("opened " + intent.getComponent().getClassName());
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
