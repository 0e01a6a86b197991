package com.garlador.client.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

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

import app.gift.TaskDispatcher;
import app.ui.binding.ListItemBinding8;
import app.ui.binding.RecyclerToolbarBinding;

/** J19: events / campaigns. */
@RunWith(RobolectricTestRunner.class)
public class EventsTest {
    @Rule
    public final ApiServer api = new ApiServer();

    @Before
    public void newServerEachTest() {
        TaskDispatcher.instance = null;
    }

    @Test
    public void tappingAnEventOpensItsDetails() {
        api.answer("v3/event/activity/list",
                "{\"code\":200,\"data\":{\"list\":[{\"activityId\":3,\"title\":\"Summer photo contest\"}]}}");
        EventsListActivity activity = Robolectric.buildActivity(EventsListActivity.class).setup().get();
        String body = api.request("v3/event/activity/list").getBody().readUtf8();
        assertTrue(body, body.contains("\"size\""));
        RecyclerView list = ((RecyclerToolbarBinding) activity.binding).recyclerView;
        ApiServer.idleUntil(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.getChildCount() == 1;
        });
        list.getChildAt(0).performClick();
        Application app = RuntimeEnvironment.getApplication();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(EventDetailsActivity.class.getName(), next.getComponent().getClassName());

        api.answer("v3/event/activity/get", "{\"code\":200,\"data\":{\"activityId\":3,\"title\":\"Summer photo contest\"}}");
        Robolectric.buildActivity(EventDetailsActivity.class, next).setup();
        String detail = api.request("v3/event/activity/get").getBody().readUtf8();
        assertTrue(detail, detail.contains("3"));
    }

    @Test
    public void rowsShowJoinedCountWhileOngoingAndEndedAfterwards() {
        api.answer("v3/event/activity/list", "{\"code\":200,\"data\":{\"list\":["
                + "{\"activityId\":3,\"title\":\"Summer photo contest\",\"status\":1,\"joinCount\":12},"
                + "{\"activityId\":2,\"title\":\"Spring walk\",\"status\":3,\"joinCount\":40}]}}");
        EventsListActivity activity = Robolectric.buildActivity(EventsListActivity.class).setup().get();
        RecyclerView list = ((RecyclerToolbarBinding) activity.binding).recyclerView;
        ApiServer.idleUntil(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.getChildCount() == 2;
        });
        ListItemBinding8 ongoing = DataBindingUtil.getBinding(list.getChildAt(0));
        ListItemBinding8 ended = DataBindingUtil.getBinding(list.getChildAt(1));
        assertEquals("Summer photo contest", ongoing.statusView.getText().toString());
        assertEquals(activity.getString(R.string.activity_status_ongoing), ((TextView) ongoing.actionView).getText().toString());
        assertEquals(String.format(activity.getString(R.string.activity_status_ongoing_desc), 12), ongoing.titleView.getText().toString());
        assertEquals(1f, ((TextView) ongoing.actionView).getAlpha(), 0f);
        assertEquals(activity.getString(R.string.activity_status_ended), ((TextView) ended.actionView).getText().toString());
        assertEquals(activity.getString(R.string.activity_status_ended_desc), ended.titleView.getText().toString());
        assertEquals(0.5f, ((TextView) ended.actionView).getAlpha(), 0f);
    }
}
