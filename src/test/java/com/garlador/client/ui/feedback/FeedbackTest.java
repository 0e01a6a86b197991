/*
 * Exercises the feedback thread under Robolectric against a scripted ApiServer, checking both the
 * screen's list and the Feedbacks table directly. The open helper reaches the thread through the
 * me tab's report row. rows and status read the table with raw SQL, so a test can wait on what was
 * stored as well as on what is shown. One test loads a one-message thread and sends two typed
 * messages. The other test gets a refused send and expects the message to stay listed and be
 * stored with status 2.
 */
package com.garlador.client.ui.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.garlador.client.ApiServer;
import com.garlador.client.MeTab;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.ui.home.HomeFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowView;

import app.feedback.TaskDispatcher;
import app.ui.binding.CouponDetailsBinding;
import app.ui.binding.FormItemBinding;

/** Feedback: the thread comes from the server into the Feedbacks table; a typed message is sent. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    /**
     * Serves the JSON answer set for each path with answer(path, json) and hands back what the app
     * sent to a path with request(path).
     */
    @Rule
    public ApiServer api = new ApiServer();

    @Before
    public void signIn() {
        // Clears the shared dispatcher so this test builds a fresh one instead of reusing one left
        // over from an earlier test.
        TaskDispatcher.instance = null;
    }

    /** The me tab's feedback row opens the feedback thread. */
    private FeedbackActivity open() {
        HomeFragment me = MeTab.open(api, 5L, 0);
        ((CouponDetailsBinding) me.binding).reportText.performClick();
        // Clicking the feedback row starts FeedbackActivity, and MeTab.next returns that started
        // screen.
        return MeTab.next(FeedbackActivity.class);
    }

    private static long rows() {
        // Counts the rows straight from the database, without going through the screen, so stored
        // messages can be checked apart from the list.
        return AppDatabase.getInstance().getOpenHelper().getReadableDatabase()
                .compileStatement("SELECT COUNT(*) FROM Feedbacks").simpleQueryForLong();
    }

    private static long status(String content) {
        // simpleQueryForLong returns the first matching row's value, so a repeated content string
        // reads only one row's status.
        SupportSQLiteStatement query = AppDatabase.getInstance().getOpenHelper().getReadableDatabase()
                .compileStatement("SELECT status FROM Feedbacks WHERE content = ?");
        query.bindString(1, content);
        return query.simpleQueryForLong();
    }

    @Test
    public void threadLoadsAndTypedMessageIsSent() {
        // The thread starts with one message from the other side (mine false), which becomes the
        // list's single item.
        api.answer("v1/feedback/list", "{\"code\":200,\"data\":[{\"feedbackId\":41,\"mine\":false,\"type\":1,"
                + "\"content\":\"How can we help?\",\"timeAdd\":1000,\"status\":0}]}");
        // The first send is answered with feedbackId 42.
        api.answer("v1/feedback/add", "{\"code\":200,\"data\":{\"feedbackId\":42}}");
        FeedbackActivity activity = open();
        FormItemBinding screen = (FormItemBinding) activity.binding;
        // Waits for the list request, so the thread has really been fetched before the adapter is
        // checked.
        api.request("v1/feedback/list");
        ApiServer.idleUntil(() -> screen.recyclerView.getAdapter() != null && screen.recyclerView.getAdapter().getItemCount() == 1);
        // Only a measured and laid-out RecyclerView creates its row views, and innerText finds
        // text only in those views.
        screen.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.recyclerView.layout(0, 0, 1080, 1920);
        assertTrue(ShadowView.innerText(screen.recyclerView).contains("How can we help?"));

        // send stays off until there is text
        assertFalse(screen.titleText.isEnabled());
        // Typing text turns the send view (titleText) on.
        screen.inputText.setText("The walk map froze");
        assertTrue(screen.titleText.isEnabled());
        screen.titleText.performClick();
        // The request body is parsed as JSON so its content field can be compared with the typed
        // text.
        JsonObject sent = JsonParser.parseString(api.request("v1/feedback/add").getBody().readUtf8()).getAsJsonObject();
        assertEquals("The walk map froze", sent.get("content").getAsString());
        // A successful send empties the input box.
        assertEquals("", screen.inputText.getText().toString());

        // a second message, once the first shows in the thread, keeps the first one's row
        ApiServer.idleUntil(() -> screen.recyclerView.getAdapter().getItemCount() == 2);
        // This answer replaces the earlier add answer, so the second send gets feedbackId 43.
        api.answer("v1/feedback/add", "{\"code\":200,\"data\":{\"feedbackId\":43}}");
        screen.inputText.setText("It works again");
        screen.titleText.performClick();
        // sent, it is no longer stored as sending (status 1) and shows in the thread
        ApiServer.idleUntil(() -> rows() == 3L && status("It works again") != 1L && screen.recyclerView.getAdapter().getItemCount() == 3);
    }

    @Test
    public void refusedMessageStaysListedAsFailed() {
        api.answer("v1/feedback/list", "{\"code\":200,\"data\":[{\"feedbackId\":41,\"mine\":false,\"type\":1,"
                + "\"content\":\"How can we help?\",\"timeAdd\":1000,\"status\":0}]}");
        // A code of 500 refuses the send even though the HTTP exchange itself succeeds.
        api.answer("v1/feedback/add", "{\"code\":500,\"message\":\"busy\"}");
        FeedbackActivity activity = open();
        FormItemBinding screen = (FormItemBinding) activity.binding;
        // the thread is in before the message goes
        ApiServer.idleUntil(() -> screen.recyclerView.getAdapter() != null && screen.recyclerView.getAdapter().getItemCount() == 1);
        screen.inputText.setText("Hello?");
        screen.titleText.performClick();
        // Waits until the refused add request has really gone out.
        api.request("v1/feedback/add");
        // once no longer sending (status 1), the refused message stays in the thread, stored as failed (2)
        ApiServer.idleUntil(() -> screen.recyclerView.getAdapter().getItemCount() == 2 && rows() == 2L && status("Hello?") != 1L);
        // 2 is the stored status of a refused send, unlike 1 while it is still sending.
        assertEquals(2L, status("Hello?"));
        // Lays the list out so the failed message's row view exists for the text check.
        screen.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.recyclerView.layout(0, 0, 1080, 1920);
        assertTrue(ShadowView.innerText(screen.recyclerView).contains("Hello?"));
    }
}
