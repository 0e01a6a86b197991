package com.garlador.client.ui.familyShare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.garlador.client.ApiServer;
import com.garlador.client.data.AppCache;
import com.garlador.client.db.entity.UserEntity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.ui.binding.ButtonEditTextBinding;

@RunWith(RobolectricTestRunner.class)
public class FamilyShareTest {
    @Rule
    public final ApiServer api = new ApiServer();

    @Before
    public void signedIn() {
        UserEntity user = new UserEntity();
        user.setMemberId(5L);
        AppCache.getInstance().putObject(user, "onlineuser");
    }

    @Test
    public void joiningByInviteCodeSendsTheCodeAndClosesTheScreen() {
        api.answer("v3/family/join/by/code", "{\"code\":200,\"data\":{\"familyId\":9,\"memberId\":7,\"familyName\":\"Smiths\"}}");
        FamilyShareCodeActivity activity = Robolectric.buildActivity(FamilyShareCodeActivity.class).setup().get();
        ButtonEditTextBinding binding = activity.binding;

        binding.inputText.setText("AB12CD");
        binding.button.performClick();

        assertEquals("{\"inviteCode\":\"AB12CD\"}", api.request("v3/family/join/by/code").getBody().readUtf8());
        ApiServer.idleUntil(activity::isFinishing);
    }

    @Test
    public void blankInviteCodeIsRefusedWithoutARequest() {
        FamilyShareCodeActivity activity = Robolectric.buildActivity(FamilyShareCodeActivity.class).setup().get();

        activity.binding.inputText.setText("   ");
        activity.binding.button.performClick();
        ApiServer.idleUntil(() -> true);

        assertEquals("Please enter the invite code", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertFalse(api.requests.stream().anyMatch(r -> r.getPath().contains("join")));
    }
}
