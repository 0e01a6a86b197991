package com.garlador.client.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.imageselector.ImageSelectorActivity;
import com.garlador.client.ApiServer;
import com.garlador.client.MeTab;
import com.garlador.client.R;
import com.garlador.client.data.AppCache;
import com.garlador.client.libmeitu.ui.ai.AIPhotoActivity;
import com.garlador.client.ui.aiChat.AiChatTest;
import com.garlador.client.ui.calendar.CalendarFragment;
import com.garlador.client.ui.discover.DiscoverFragment;
import com.garlador.client.ui.family.FamilyFragment;
import com.garlador.client.ui.home.HomeFragment;
import com.google.gson.JsonParser;

import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import app.home2.PetHomeFragment;
import app.ui.binding.ImagePagerBinding;
import app.ui.binding.MainNavBinding;
import app.ui.binding.ProfileHeaderBinding2;

/**
 * The start after the splash: a returning user (guide seen, a stored session) goes straight to the
 * main tabs; a first-time user sees the guide pages once.
 */
@RunWith(RobolectricTestRunner.class)
public class ReturningUserStartTest {
    @Rule
    public final ApiServer api = new ApiServer();

    @Test
    public void returningUserLandsOnMainWithItsTabs() {
        Application app = RuntimeEnvironment.getApplication();
        AppCache cache = AppCache.getInstance();
        cache.putString("guide", "true");
        cache.putString("token", "tk-1");
        cache.putString("onlineuser", "{\"memberId\":42,\"nickName\":\"Ann\"}");
        api.answer("v1/member/info", "{\"code\":200,\"data\":{\"memberId\":42,\"nickName\":\"Ann\",\"level\":1}}");
        api.answer("v1/startup", "{\"code\":200,\"data\":{\"token\":\"tk-2\",\"aesKey\":\"k\",\"urlTerms\":\"t\","
                + "\"urlPrivacy\":\"p\",\"imageUrlPrefix\":\"https://img.example/\",\"urlAccountDelete\":\"d\",\"memberId\":42}}");
        api.answer("v3/member/setting/get", "{\"code\":200,\"data\":{\"unreadMessages\":3,\"unreadFeedback\":1,\"unreadCoupon\":2}}");
        api.answer("v2/pet/list", "{\"code\":200,\"data\":{\"list\":[{\"petId\":11,\"nickName\":\"Rex\",\"status\":2},"
                + "{\"petId\":12,\"nickName\":\"Mia\",\"status\":2}]}}");

        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        // the splash sends the startup check with this device's details
        assertEquals(2, JsonParser.parseString(api.request("v1/startup").getBody().readUtf8())
                .getAsJsonObject().get("platform").getAsInt());
        ApiServer.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("tk-2", cache.getToken());

        // the family tab's banner ticker and entrance animation loop for good: frames only on demand
        ShadowChoreographer.setPaused(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        View nav = main.findViewById(R.id.navigation);
        assertEquals(View.VISIBLE, nav.getVisibility());
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.host);
        Fragment tab = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(tab instanceof FamilyFragment);
        assertNotNull(tab.getView());
        // the pets tab asks for the user's pets (after the breeds) and shows a card for each, the first one selected
        PetHomeFragment pets = ((FamilyFragment) tab).viewModel;
        RecyclerView cards = (RecyclerView) ((FamilyFragment) tab).binding.pagerPhotos.getChildAt(0);
        // (a frame now and then: the paused frames hold back the main thread's plain messages)
        ApiServer.idleUntil(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return pets.selectedPet != null && pets.getPetSummaryController().getItemCount() == 2
                    && cards.findViewHolderForAdapterPosition(0) != null;
        });
        api.request("v2/pet/list");
        assertEquals("Rex", pets.selectedPet.getNickName());
        assertEquals("Rex", ((TextView) cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.text_view)).getText().toString());

        // the bottom navigation switches the host between the other three tabs
        Class<?>[] tabs = {CalendarFragment.class, DiscoverFragment.class, HomeFragment.class};
        for (int i = 1; i <= 3; i++) {
            main.selectBottomTab(i);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            tab = host.getChildFragmentManager().getPrimaryNavigationFragment();
            assertEquals(tabs[i - 1], tab.getClass());
            assertNotNull(tab.getView());
        }
        // the me tab reads its user and the unread counts from the server; its badge on the tab bar shows their sum
        api.request("v1/member/info");
        api.request("v3/member/setting/get");
        ProfileHeaderBinding2 me = ((HomeFragment) tab).binding;
        ApiServer.idleUntil(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return "Ann".contentEquals(me.nicknameText.getText()) && "3".contentEquals(me.messagesBadgeText.getText())
                    && "6".contentEquals(((MainNavBinding) main.binding).badgeText.getText());
        });
        assertEquals("2", me.couponsBadgeText.getText().toString());

        // the discover tab's AI photo card opens the AI photo screen, which opens the photo picker
        main.selectBottomTab(2);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        DiscoverFragment discover = (DiscoverFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        discover.binding.emailView.performClick();
        Intent ai = shadowOf(app).getNextStartedActivity();
        assertEquals(AIPhotoActivity.class.getName(), ai.getComponent().getClassName());
        AIPhotoActivity photo = Robolectric.buildActivity(AIPhotoActivity.class, ai).setup().get();
        Intent picker = shadowOf(photo).getNextStartedActivityForResult().intent;
        assertEquals(ImageSelectorActivity.class.getName(), picker.getComponent().getClassName());
    }

    @Test
    public void guidePagesShowAndTheirSkipOpensMainAndMarksTheGuideSeen() {
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        ApiServer.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        GuidePageActivity guide = MeTab.next(GuidePageActivity.class);
        ImagePagerBinding binding = (ImagePagerBinding) guide.binding;
        assertEquals(5, binding.mPager.getAdapter().getItemCount());
        // the last page shows the button into the app; every page has the skip
        binding.mPager.setCurrentItem(4, false);
        assertEquals(View.VISIBLE, binding.mNextButton.getVisibility());
        assertEquals("Get started", binding.mNextButton.getText().toString());
        assertTrue(AiChatTest.shows(binding.container, "Skip"));

        binding.container.performClick();

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("true", AppCache.getInstance().getNullableString("guide"));
        assertTrue(guide.isFinishing());
    }
}
