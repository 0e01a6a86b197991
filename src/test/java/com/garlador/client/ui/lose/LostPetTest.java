package com.garlador.client.ui.lose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.ApiServer;
import com.garlador.client.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.garlador.client.data.AppCache;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.UserEntity;

import app.api.RalbeViaApi;
import app.ui.binding.ListItemBinding8;
import app.ui.binding.RalbeViaFormBinding;
import app.ui.binding.RalbeViaReportBinding;
import databinding.ActivityLostRecordsBindingImpl;

/** J14: lost-pet reports. */
@RunWith(RobolectricTestRunner.class)
public class LostPetTest {
    @Rule
    public final ApiServer api = new ApiServer();

    @Before
    public void newServerEachTest() {
        RalbeViaApi.instance = null;
        AppDatabase.switchDatabase(null);
        AppDatabase.switchDatabase(7L);
    }

    @Test
    public void nearbyLostPetsAreListed() {
        api.answer("v3/post/lost/near/list", "{\"code\":200,\"data\":{\"list\":[{\"postId\":9,\"petId\":4,"
                + "\"petName\":\"Biscuit\",\"lostDate\":1765000000000,\"lostLocation\":\"Elm Park\"}]}}");
        LostRecordsActivity activity = Robolectric.buildActivity(LostRecordsActivity.class).setup().get();
        String body = api.request("v3/post/lost/near/list").getBody().readUtf8();
        assertTrue(body, body.contains("\"size\""));
        RecyclerView list = ((ActivityLostRecordsBindingImpl) activity.binding).recyclerView;
        ApiServer.idleUntil(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.getChildCount() == 1;
        });
        ListItemBinding8 row = DataBindingUtil.getBinding(list.getChildAt(0));
        assertEquals("Biscuit", row.statusView.getText().toString());
        assertEquals("Elm Park", row.titleView.getText().toString());
    }

    @Test
    public void myReportsAreStoredThenListed() {
        api.answer("v3/post/lost/my/list", "{\"code\":200,\"data\":{\"list\":[{\"postId\":12,\"petId\":4,"
                + "\"petName\":\"Pepper\",\"lostDate\":1765000000000,\"lostLocation\":\"Harbour Road\"}]}}");
        Intent intent = new Intent().putExtra("mine", "true");
        LostRecordsActivity activity = Robolectric.buildActivity(LostRecordsActivity.class, intent).setup().get();
        api.request("v3/post/lost/my/list");
        RecyclerView list = ((ActivityLostRecordsBindingImpl) activity.binding).recyclerView;
        ApiServer.idleUntil(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.getChildCount() == 1;
        });
        ListItemBinding8 row = DataBindingUtil.getBinding(list.getChildAt(0));
        assertEquals("Pepper", row.statusView.getText().toString());
        assertTrue(api.requests.stream().noneMatch(r -> r.getPath().endsWith("near/list")));
    }

    /** Opens the report form for pet 4 (photo already uploaded) and fills it in. */
    private RalbeViaFormBinding fillReport(String email) {
        UserEntity user = new UserEntity();
        user.setMemberId(7L);
        AppCache.getInstance().putObject(user, "onlineuser");
        Intent intent = new Intent().putExtra("type", "report").putExtra("params",
                "{\"petId\":4,\"petName\":\"Biscuit\",\"url\":\"lost/4.jpg\",\"lostDate\":1765000000000}");
        LoseEditActivity activity = Robolectric.buildActivity(LoseEditActivity.class, intent).setup().get();
        MenuBuilder menu = new MenuBuilder(activity);
        activity.onCreateOptionsMenu(menu);
        assertNotNull(menu.findItem(R.id.menuNeedHelp));
        RalbeViaFormBinding form = (RalbeViaFormBinding) activity.binding;
        assertEquals("Biscuit", form.noticeText.getText().toString());
        assertFalse(form.actionButton.isEnabled());
        form.breedText.setText("Ginger cat with a blue collar");
        form.sexText.setText("Elm Park");
        form.colorText.setText("0123 456 789");
        form.nameText.setText(email);
        form.typeText.setText("50");
        form.executePendingBindings();
        return form;
    }

    @Test
    public void filledReportIsPostedAfterTheCommitPage() {
        RalbeViaFormBinding form = fillReport("owner@example.com");
        assertTrue(form.actionButton.isEnabled());
        form.actionButton.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ReportLostActivity.class.getName(), next.getComponent().getClassName());
        String params = next.getStringExtra("params");
        assertTrue(params, params.contains("\"petId\":4") && params.contains("Ginger cat with a blue collar")
                && params.contains("\"lostLocation\":\"Elm Park\"") && params.contains("\"contactPhone\":\"0123 456 789\"")
                && params.contains("\"contactEmail\":\"owner@example.com\"") && params.contains("\"rewards\":50"));

        api.answer("v3/post/lost/add", "{\"code\":200,\"data\":{\"postId\":77}}");
        ReportLostActivity commit = Robolectric.buildActivity(ReportLostActivity.class, next).setup().get();
        RalbeViaReportBinding page = (RalbeViaReportBinding) commit.binding;
        assertEquals("Ginger cat with a blue collar", page.detailView.getText().toString());
        page.actionButton.performClick();
        String body = api.request("v3/post/lost/add").getBody().readUtf8();
        assertTrue(body, body.contains("\"petId\":4") && body.contains("\"lostLocation\":\"Elm Park\"")
                && body.contains("\"contactPhone\":\"0123 456 789\"") && body.contains("\"uuid\""));
        ApiServer.idleUntil(commit::isFinishing);
    }

    @Test
    public void ownerViewingAReportGetsItsTitleAndMoreMenu() {
        UserEntity user = new UserEntity();
        user.setMemberId(7L);
        AppCache.getInstance().putObject(user, "onlineuser");
        Intent intent = new Intent().putExtra("status", "REPORT_VIEW")
                .putExtra("params", "{\"postId\":12,\"petId\":4,\"memberId\":7,\"petName\":\"Pepper\"}");
        ReportLostActivity activity = Robolectric.buildActivity(ReportLostActivity.class, intent).setup().get();
        assertEquals("Lost pet report", activity.getSupportActionBar().getTitle().toString());
        MenuBuilder menu = new MenuBuilder(activity);
        activity.onCreateOptionsMenu(menu);
        activity.onOptionsItemSelected(menu.findItem(R.id.action_more));
        assertTrue(activity.menuPopup.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void malformedEmailKeepsContinueDisabled() {
        RalbeViaFormBinding form = fillReport("owner-at-example");
        assertFalse(form.actionButton.isEnabled());
    }
}
