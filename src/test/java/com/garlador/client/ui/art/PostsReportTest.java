/*
 * Drives the post-report form against the ApiServer rule. report() opens the feed, goes through
 * post 31's row menu into PostsReportActivity, picks the single dictionary reason "Spam", types
 * details and taps send. The two tests answer v3/post/report with success or with a refusal. They
 * check the body that was sent and whether the screen finishes, and on refusal they also check the
 * server's message in a toast and that the send control is enabled again. Setup resets static
 * state before each test.
 */
package com.garlador.client.ui.art;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.ApiServer;
import com.garlador.client.MeTab;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.ui.aiChat.AiChatTest;
import com.garlador.client.ui.post.CommunityTest;
import com.garlador.client.ui.post.PostsMainActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.post.MemberFollowRepository;
import app.ui.binding.ToolbarButtonBinding;
import app.ui.binding.ContentListBinding;
import app.ui.binding.FormFieldBinding;
import app.ui3.ReportReasonViewModel;

/** Reporting a post. */
@RunWith(RobolectricTestRunner.class)
public class PostsReportTest {
    @Rule
    public final ApiServer api = new ApiServer();

    @Before
    public void newServerEachTest() {
        // The static follow repository and the reasonsLoaded flag outlive a single test in the
        // same JVM; clearing them makes each test load again from its own ApiServer instead of
        // reusing results from an earlier one.
        MemberFollowRepository.instance = null;
        ReportReasonViewModel.reasonsLoaded = false;
        AppDatabase.switchDatabase(null);
        AppDatabase.switchDatabase(5L);
    }

    /**
     * Opens the report form of the feed's post 31 (its row's menu), picks the reason "Spam", types
     * details and sends.
     */
    private PostsReportActivity report() {
        // The dictionary answer holds exactly one reason, so the row picked later at index 0 is
        // "Spam".
        api.answer("v1/dict/list", "{\"code\":200,\"data\":[{\"id\":1,\"content\":\"Spam\",\"type\":52}]}");
        PostsMainActivity feed = CommunityTest.openFeed(api);
        CommunityTest.row(feed).ivAvatar.performClick();
        ToolbarButtonBinding menu = (ToolbarButtonBinding) feed.getPopupDialog().binding;
        menu.executePendingBindings();
        menu.titleView.performClick();
        PostsReportActivity activity = MeTab.next(PostsReportActivity.class);
        FormFieldBinding form = (FormFieldBinding) activity.binding;
        // subtitleView is the send control, and it starts disabled on the empty form.
        assertFalse(form.subtitleView.isEnabled());
        form.titleView.performClick();
        ContentListBinding popup = (ContentListBinding) activity.popup.binding;
        RecyclerView reasons = popup.listView;
        // The reasons arrive on a background thread; pending bindings are run on each poll so that
        // the popup's rows get their text before shows inspects them.
        AiChatTest.waitFor(() -> {
            popup.executePendingBindings();
            return AiChatTest.shows(reasons, "Spam");
        });
        reasons.getChildAt(0).performClick();
        // Tapping the row only selects it; the popup's action button confirms the choice and fills
        // the form's title.
        popup.actionButton.performClick();
        AiChatTest.waitFor(() -> {
            form.executePendingBindings();
            return "Spam".equals(form.titleView.getText().toString());
        });
        form.valueView.setText("Same ad three times");
        // Flushes the typed details into the form's bound data before send reads it.
        form.executePendingBindings();
        form.subtitleView.performClick();
        return activity;
    }

    @Test
    public void reportPostWithChosenReason() {
        api.answer("v3/post/report", "{\"code\":200,\"data\":{}}");
        PostsReportActivity activity = report();
        // sent waits until the request reaches the server, so the body check does not race the
        // background call.
        String body = AiChatTest.sent(api, "v3/post/report");
        assertTrue(body, body.contains("\"postId\":31") && body.contains("\"reason\":\"Spam\"") && body.contains("Same ad three times"));
        AiChatTest.waitFor(activity::isFinishing);
    }

    @Test
    public void refusedReportShowsServerMessageAndStays() {
        // A non-200 code with a msg: the form should show msg and stay open rather than finish.
        api.answer("v3/post/report", "{\"code\":429,\"msg\":\"Too many reports today\"}");
        PostsReportActivity activity = report();
        AiChatTest.sent(api, "v3/post/report");
        FormFieldBinding form = (FormFieldBinding) activity.binding;
        // The refusal is handled after a background round trip, so the test waits until the send
        // control is enabled again before checking the toast.
        AiChatTest.waitFor(() -> {
            form.executePendingBindings();
            return form.subtitleView.isEnabled();
        });
        assertEquals("Too many reports today", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
