/*
 * Checks the linked social accounts screen. Each test caches an onlineuser with member 5 and a
 * list of linked types, builds the activity, links or unlinks, then reads the server body, the row
 * label and the cached list back. Linking type 1 adds it to the list, a failed unlink leaves the
 * list as it was, and a successful one removes type 1 only.
 */
package com.garlador.client.ui.setting;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.garlador.client.ApiServer;
import com.garlador.client.R;
import com.garlador.client.data.AppCache;
import com.garlador.client.db.entity.UserEntity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ui.binding.TextColorBinding2;

/** Linked social accounts: link and unlink the Google account. */
@RunWith(RobolectricTestRunner.class)
public class SocialAccountsTest {
    @Rule
    public ApiServer api = new ApiServer();

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Caches a member with the given linked types under onlineuser, where the screen and linked()
     * both read; no arguments give an empty array.
     */
    private static UserEntity user(Integer... linked) {
        UserEntity user = new UserEntity();
        user.setMemberId(5L);
        user.setThirdList(linked);
        AppCache.getInstance().putObject(user, "onlineuser");
        return user;
    }

    /**
     * Reads the cached list back, so the assertions see what the screen saved.
     */
    private static Integer[] linked() {
        return ((UserEntity) AppCache.getInstance().getObject("onlineuser", UserEntity.class)).getThirdList();
    }

    @Test
    public void linkingSendsTheGoogleTokenAndTheRowTurnsToUnlink() {
        user();
        api.answer("v1/member/link/third", "{\"code\":200}");
        SocialAccountsActivity activity = Robolectric.buildActivity(SocialAccountsActivity.class, new Intent()).setup().get();
        TextColorBinding2 binding = (TextColorBinding2) activity.binding;
        // With nothing linked, the row offers binding_text.
        assertEquals(app.getString(R.string.binding_text), binding.labelView.getText().toString());
        // The Google sheet is outside the app: its ID token is what the activity hands on.
        activity.viewModel.linkThirdPartyAccount(binding.titleText, "google-id-token");

        // The token passed in must reach the body unchanged, with type 1.
        String body = api.request("v1/member/link/third").getBody().readUtf8();
        assertTrue(body, body.contains("\"type\":1") && body.contains("\"thirdToken\":\"google-id-token\""));
        ApiServer.idleUntil(() -> app.getString(R.string.unbinding_text).equals(binding.labelView.getText().toString()));
        // After the link the cache holds exactly type 1.
        assertArrayEquals(new Integer[]{1}, linked());
    }

    @Test
    public void unlinkingAsksFirstThenDropsTheLinkAndAServerErrorKeepsIt() {
        // Types 3 and 1 are linked, and only type 1 is the one the row unlinks.
        user(3, 1);
        // The first unlink fails with the message Try later, which must appear as a toast.
        api.answer("v1/member/unlink/third", "{\"code\":500,\"message\":\"Try later\"}");
        SocialAccountsActivity activity = Robolectric.buildActivity(SocialAccountsActivity.class, new Intent()).setup().get();
        TextColorBinding2 binding = (TextColorBinding2) activity.binding;
        binding.labelView.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(api.request("v1/member/unlink/third").getBody().readUtf8().contains("\"type\":1"));
        ApiServer.idleUntil(() -> "Try later".equals(ShadowToast.getTextOfLatestToast()));
        // The failed unlink leaves both types in the cache, in their order.
        assertArrayEquals(new Integer[]{3, 1}, linked());

        // The success answer replaces the failure before the second attempt.
        api.answer("v1/member/unlink/third", "{\"code\":200}");
        // The label is tapped again only once it is enabled after the failure.
        ApiServer.idleUntil(binding.labelView::isEnabled);
        // Clearing the recorded requests leaves only the second unlink for api.request below to
        // find.
        api.requests.clear();
        binding.labelView.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        api.request("v1/member/unlink/third");
        ApiServer.idleUntil(() -> app.getString(R.string.binding_text).equals(binding.labelView.getText().toString()));
        // After a successful unlink of type 1, only 3 is left.
        assertArrayEquals(new Integer[]{3}, linked());
    }
}
