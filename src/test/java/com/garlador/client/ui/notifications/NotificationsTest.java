/*
 * Robolectric tests of the notifications inbox. Each test signs in member 5, opens the inbox from
 * the me tab against the canned two-message INBOX answer, and then checks both the request the app
 * sent and what the local database holds. signIn runs before each test: it resets the static
 * callback singletons and selects member 5's database. openInbox is the shared route into the
 * screen, and rows counts the Notifications table directly.
 */
package com.garlador.client.ui.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.garlador.client.ApiServer;
import com.garlador.client.MeTab;
import com.garlador.client.ui.home.HomeFragment;
import com.garlador.client.data.AppCache;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.ui.feedback.FeedbackActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowView;

import app.ui.binding.CouponDetailsBinding;
import app.ui.binding.SearchBindingImpl;
import support.MultiCallback;

/** Notifications inbox: the server's messages are stored in the Notifications table and listed. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    /**
     * Fake server for the test. answer registers a canned body for a path, and request(path)
     * returns the call the app made there, whose body the tests parse as JSON.
     */
    @Rule
    public ApiServer api = new ApiServer();

    @Before
    public void signIn() {
        UserEntity user = new UserEntity();
        user.setMemberId(5L);
        // Cached under the key the app reads as the signed-in user, so every screen sees member 5.
        AppCache.getInstance().putObject(user, "onlineuser");
        // Both callback singletons are static and would otherwise carry one test's registrations
        // into the next.
        MultiCallback.instance = null;
        garlador.callbacks.MultiCallback.instance = null;
        // Switching to null first means selecting member 5 is a real change, even when a previous
        // test left that database selected.
        AppDatabase.switchDatabase(null);
        AppDatabase.switchDatabase(5L);
    }

    /**
     * Two messages in list order: 12 (time 2000) carries a feedback router and 11 (time 1000) has
     * none. The tests rely on position 0 being message 12 and position 1 being message 11.
     */
    private static final String INBOX = "{\"code\":200,\"data\":{\"list\":["
            + "{\"messageId\":12,\"type\":1,\"title\":\"Share your feedback\",\"content\":\"Tell us more\",\"timeMessage\":2000,"
            + "\"router\":\"https://www.garlador.com/app/feedback\",\"routerType\":1},"
            + "{\"messageId\":11,\"type\":1,\"title\":\"Welcome\",\"content\":\"Hello\",\"timeMessage\":1000}]}}";

    /** Opens the inbox from the me tab on the server's two messages and lays out its rows. */
    private SearchBindingImpl openInbox() {
        api.answer("v3/message/list", INBOX);
        HomeFragment me = MeTab.open(api, 5L, 0);
        ((CouponDetailsBinding) me.binding).deleteText.performClick();
        NotificationsActivity activity = MeTab.next(NotificationsActivity.class);
        SearchBindingImpl screen = (SearchBindingImpl) activity.binding;
        // Waits until the adapter holds exactly the two INBOX entries before any row is touched.
        ApiServer.idleUntil(() -> screen.list.getAdapter() != null && screen.list.getAdapter().getItemCount() == 2);
        // Measuring and laying the list out by hand at 1080x1920 creates its view holders now, so
        // rows can be looked up by adapter position.
        screen.list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.list.layout(0, 0, 1080, 1920);
        return screen;
    }

    /**
     * Counts the stored rows with raw SQL, so the check sees what was actually written rather than
     * what the screen shows.
     */
    private static long rows() {
        return AppDatabase.getInstance().getOpenHelper().getReadableDatabase()
                .compileStatement("SELECT COUNT(*) FROM Notifications").simpleQueryForLong();
    }

    @Test
    public void inboxListsServerMessagesAndTappingOneOpensItsRoute() {
        SearchBindingImpl screen = openInbox();
        // The first page request must not send a moreData cursor: the field is either absent or
        // JSON null.
        JsonObject sent = JsonParser.parseString(api.request("v3/message/list").getBody().readUtf8()).getAsJsonObject();
        assertTrue(sent.get("moreData") == null || sent.get("moreData").isJsonNull());
        // Both server messages were stored locally.
        assertEquals(2L, rows());

        // Position 0 is message 12, the only one with a router.
        View first = screen.list.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(ShadowView.innerText(first).contains("Share your feedback"));
        first.performClick();
        // The router's target is taken from the application's queue of started activities.
        Intent next = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void longPressDeletesTheMessageAfterConfirming() {
        SearchBindingImpl screen = openInbox();
        // Deletion is sent to v3/message/read, which is answered with a bare success code.
        api.answer("v3/message/read", "{\"code\":200}");
        // Position 1 is message 11, the one expected in the request body below.
        screen.list.findViewHolderForAdapterPosition(1).itemView.performLongClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        assertEquals(11L, JsonParser.parseString(api.request("v3/message/read").getBody().readUtf8())
                .getAsJsonObject().get("messageId").getAsLong());
        // Storage updates asynchronously, so the test waits for the count to drop from 2 to 1
        // instead of asserting immediately.
        ApiServer.idleUntil(() -> rows() == 1L);
    }
}
