package com.garlador.client.ui.testing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.Cursor;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.garlador.client.ApiServer;
import com.garlador.client.MeTab;
import com.garlador.client.R;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.ui.notes.HealthNotesTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import androidx.navigation.fragment.NavHostFragment;

import app.bcs.BcsStepViewModel;
import app.bcs.ChartFragment;
import app.bcs.FooterView;
import app.paging.ui.AppConfig;
import app.ui.binding.ChartViewBinding;
import androidx.fragment.app.Fragment;
import app.ui.binding.RuleViewBinding;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zjun.widget.RuleView;
import app.bcs.SetWeightViewModel;

/** Pet weight (J6): a logged weight goes to the server and into the pet's row; bad input is refused. */
@RunWith(RobolectricTestRunner.class)
public class WeightTest {
    @Rule
    public final ApiServer api = new ApiServer();

    private SetWeightActivity open() {
        HealthNotesTest.signInWithPet(api);
        Intent intent = new Intent().putExtra("petId", "7");
        return Robolectric.buildActivity(SetWeightActivity.class, intent).setup().get();
    }

    @Test
    public void weightIsSentAndStoredOnThePet() {
        api.answer("v2/pet/weight/add", "{\"code\":200,\"data\":{}}");
        SetWeightActivity activity = open();
        SetWeightViewModel model = (SetWeightViewModel) activity.viewModel;
        model.setWeightText("4.5");
        model.onSave(new View(activity));
        String body = api.request("v2/pet/weight/add").getBody().readUtf8();
        assertTrue(body, body.contains("\"petId\":7") && body.contains("\"weight\":4.5"));
        ApiServer.idleUntil(() -> model.saved.getValue());
        try (Cursor row = AppDatabase.getInstance().getOpenHelper().getReadableDatabase()
                .query("SELECT weight FROM Pets WHERE petId = ?", new Object[]{7L})) {
            row.moveToFirst();
            assertEquals(4.5, row.getDouble(0), 0.01);
        }
    }

    @Test
    public void emptyOrUnreadableWeightIsRefused() {
        SetWeightActivity activity = open();
        SetWeightViewModel model = (SetWeightViewModel) activity.viewModel;
        model.setWeightText("");
        model.onSave(new View(activity));
        assertEquals(activity.getString(R.string.incomplete_weight_info), ShadowToast.getTextOfLatestToast());
        model.setWeightText("kg");
        model.onSave(new View(activity));
        assertEquals(activity.getString(R.string.invalid_weight), ShadowToast.getTextOfLatestToast());
        assertTrue(api.requests.stream().noneMatch(r -> r.getPath().contains("weight/add")));
    }

    @Test
    public void bcsTestGoesFromTheIntroToThePickedShapeTheResultAndTheWeightGoal() {
        api.answer("v2/pet/weight/goal", "{\"code\":200,\"data\":{}}");
        api.answer("v2/pet/weight/add", "{\"code\":200,\"data\":{}}");
        api.answer("v1/remote/Config", "{\"code\":200,\"data\":{\"config\":{\"BCS-DOG\":{\"options\":["
                + "{\"title\":\"Thin\"},{\"title\":\"Ideal\"},{\"title\":\"Heavy\"}],"
                + "\"result\":[{\"range\":[1,3],\"title\":\"Good\"}]}}}}");
        HealthNotesTest.signInWithPet(api);
        Intent intent = new Intent().putExtra("params", "{\"petId\":7,\"breedType\":\"dog\",\"weight\":6.0}");
        BCSMainActivity activity = Robolectric.buildActivity(BCSMainActivity.class, intent).setup().get();
        BcsStepViewModel model = (BcsStepViewModel) activity.viewModel;
        ApiServer.idleUntil(() -> model.bcsOptions != null);
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.id_7f0a02b2);
        BCSStep1Fragment intro = (BCSStep1Fragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        intro.binding.mButton.performClick();
        ApiServer.idleUntil(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof BCSStep2Fragment);
        BCSStep2Fragment weight = (BCSStep2Fragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals("6", weight.binding.valueText.getText().toString());
        // the user swipes to the third body shape, then goes on
        weight.binding.pager.setCurrentItem(2);
        ApiServer.idleUntil(() -> weight.binding.seekBar.getProgress() == 2);
        weight.binding.button.performClick();
        String body = api.request("v2/pet/weight/add").getBody().readUtf8();
        assertTrue(body, body.contains("\"weight\":6.0") && body.contains("\"conditionResult\":\"3\""));
        ApiServer.idleUntil(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof BCSStep3Fragment);
        ApiServer.idleUntil(() -> {
            try (Cursor row = AppDatabase.getInstance().getOpenHelper().getReadableDatabase()
                    .query("SELECT conditionResult FROM Pets WHERE petId = ?", new Object[]{7L})) {
                return row.moveToFirst() && "3".equals(row.getString(0));
            }
        });
        // the result page goes on to the weight goal, set on the ruler
        activity.findViewById(R.id.button).performClick();
        BCSWeightGoalActivity goal = MeTab.next(BCSWeightGoalActivity.class);
        RuleView ruler = ((RuleViewBinding) goal.binding).ruleView;
        long now = SystemClock.uptimeMillis();
        ruler.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 10, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 300, 10, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 300, 10, 0));
        ((RuleViewBinding) goal.binding).confirmButton.performClick();
        JsonObject sent = JsonParser.parseString(api.request("v2/pet/weight/goal").getBody().readUtf8()).getAsJsonObject();
        assertEquals(7, sent.get("petId").getAsInt());
        assertTrue(sent.toString(), sent.get("weightGoal").getAsFloat() < 6.0f);
    }

    @Test
    public void recordsScreenShowsTheServersBcsAndWeightRecords() {
        long day = 86400000L, now = System.currentTimeMillis();
        api.answer("v2/pet/bcs/list", "{\"code\":200,\"data\":{\"list\":[{\"id\":1,\"time\":" + (now - day)
                + ",\"result\":\"5\",\"weight\":6.0},{\"id\":2,\"time\":" + (now - 9 * day) + ",\"result\":\"4\",\"weight\":5.5}]}}");
        api.answer("v2/pet/weight/list", "{\"code\":200,\"data\":{\"list\":[{\"id\":3,\"time\":" + (now - day)
                + ",\"weight\":6.0},{\"id\":4,\"time\":" + (now - 5 * day) + ",\"weight\":5.8},{\"id\":5,\"time\":"
                + (now - 9 * day) + ",\"weight\":5.5}]}}");
        HealthNotesTest.signInWithPet(api);
        AppConfig.firstLaunch = true;
        try {
            Intent intent = new Intent().putExtra("petId", "7");
            BCSRecordsActivity activity = Robolectric.buildActivity(BCSRecordsActivity.class, intent).setup().get();
            FooterView model = (FooterView) activity.viewModel;
            assertTrue(api.request("v2/pet/bcs/list").getBody().readUtf8().contains("\"petId\":7"));
            ApiServer.idleUntil(() -> model.bcsRecords != null && model.bcsRecords.size() == 2
                    && model.weightRecords != null && model.weightRecords.size() == 3);
            assertEquals(0.2f, model.weightChange, 0.01f);
            for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
                ChartViewBinding chart = (ChartViewBinding) ((ChartFragment) page).binding;
                int rows = ((ChartFragment) page).chartType == 1 ? 2 : 3;
                ApiServer.idleUntil(() -> chart.recyclerView.getChildCount() == rows);
            }
        } finally {
            AppConfig.firstLaunch = false;
        }
    }
}
