package com.garlador.client.ui.businessCard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.garlador.client.ApiServer;
import com.garlador.client.data.AppCache;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.ui.home.HomeFragment;
import com.garlador.client.ui.vip.VIPActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.paging.ui.AppConfig;
import app.pets2.ProfileCard;
import app.ui.binding.AbstractItemBinding3;
import app.ui.binding.CouponDetailsBinding;

@RunWith(RobolectricTestRunner.class)
public class BusinessCardTest {
    @Rule
    public final ApiServer api = new ApiServer();

    @Test
    public void nonVipUserOpeningTheCardGetsThePremiumTip() {
        AppCache.getInstance().remove("b_card5");
        assertEquals(BusinessCardTipActivity.class.getName(), openCardAsNonVip());
    }

    @Test
    public void savedCardStillNeedsVip() {
        AppCache.getInstance().putObject(new ProfileCard(), "b_card5");
        assertEquals(VIPActivity.class.getName(), openCardAsNonVip());
    }

    @Test
    public void newCardOpensTheCardPageToPublishIt() {
        AppCache.getInstance().remove("b_card5");
        UserEntity user = new UserEntity();
        user.setMemberId(5L);
        user.setNickName("Ann");
        AppCache.getInstance().putObject(user, "onlineuser");
        AppConfig.firstLaunch = true;
        EditBusinessCardActivity activity = Robolectric.buildActivity(EditBusinessCardActivity.class).setup().get();

        ((AbstractItemBinding3) activity.binding).avatar.performClick();

        Intent next = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(BusinessCardMainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("y", next.getStringExtra("p"));
        assertTrue(next.getStringExtra("params").contains("\"name\":\"Ann\""));
    }

    private String openCardAsNonVip() {
        UserEntity user = new UserEntity();
        user.setMemberId(5L);
        user.setVipLevel(0);
        AppCache.getInstance().putObject(user, "onlineuser");
        AppConfig.firstLaunch = true;
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HomeFragment me = new HomeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, me).commitNow();

        ((CouponDetailsBinding) me.binding).avatarImage.performClick();
        ApiServer.idleUntil(() -> true);

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next.getComponent().getClassName();
    }
}
