package com.garlador.client.ui.lose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.ApiServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.api.RalbeViaApi;
import app.ui.binding.ListItemBinding8;
import databinding.ActivityLostRecordsBindingImpl;

/** J14: lost-pet reports. */
@RunWith(RobolectricTestRunner.class)
public class LostPetTest {
    @Rule
    public final ApiServer api = new ApiServer();

    @Before
    public void newServerEachTest() {
        RalbeViaApi.instance = null;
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
}
