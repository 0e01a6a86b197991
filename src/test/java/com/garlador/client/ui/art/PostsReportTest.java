package com.garlador.client.ui.art;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.ApiServer;
import com.garlador.client.db.AppDatabase;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.post.MemberFollowRepository;
import app.ui.binding.ContentListBinding;
import app.ui.binding.FormFieldBinding;
import app.ui3.ReportReasonViewModel;

/** J13: reporting a post. */
@RunWith(RobolectricTestRunner.class)
public class PostsReportTest {
    @Rule
    public final ApiServer api = new ApiServer();

    @Before
    public void newServerEachTest() {
        MemberFollowRepository.instance = null;
        ReportReasonViewModel.reasonsLoaded = false;
        AppDatabase.switchDatabase(null);
        AppDatabase.switchDatabase(5L);
    }

    /** Opens the report form of post 55, picks the reason "Spam", types details and sends. */
    private PostsReportActivity report() {
        api.answer("v1/dict/list", "{\"code\":200,\"data\":[{\"id\":1,\"content\":\"Spam\",\"type\":52}]}");
        Intent intent = new Intent().putExtra("type", "0").putExtra("id", "55");
        PostsReportActivity activity = Robolectric.buildActivity(PostsReportActivity.class, intent).setup().get();
        FormFieldBinding form = (FormFieldBinding) activity.binding;
        assertFalse(form.subtitleView.isEnabled());
        form.titleView.performClick();
        ContentListBinding popup = (ContentListBinding) activity.popup.binding;
        RecyclerView reasons = popup.listView;
        ApiServer.idleUntil(() -> {
            reasons.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            reasons.layout(0, 0, 1080, reasons.getMeasuredHeight());
            return reasons.getChildCount() == 1;
        });
        reasons.getChildAt(0).performClick();
        popup.actionButton.performClick();
        ApiServer.idleUntil(() -> "Spam".equals(form.titleView.getText().toString()));
        form.valueView.setText("Same ad three times");
        form.subtitleView.performClick();
        return activity;
    }

    @Test
    public void reportPostWithChosenReason() {
        api.answer("v3/post/report", "{\"code\":200,\"data\":{}}");
        PostsReportActivity activity = report();
        String body = api.request("v3/post/report").getBody().readUtf8();
        assertTrue(body, body.contains("\"postId\":55") && body.contains("\"reason\":\"Spam\"") && body.contains("Same ad three times"));
        ApiServer.idleUntil(activity::isFinishing);
    }

    @Test
    public void refusedReportShowsServerMessageAndStays() {
        api.answer("v3/post/report", "{\"code\":429,\"msg\":\"Too many reports today\"}");
        PostsReportActivity activity = report();
        api.request("v3/post/report");
        FormFieldBinding form = (FormFieldBinding) activity.binding;
        ApiServer.idleUntil(() -> form.subtitleView.isEnabled());
        assertEquals("Too many reports today", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
