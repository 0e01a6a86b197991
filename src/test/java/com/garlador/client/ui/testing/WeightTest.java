/*
 * Drives the pet weight screens under Robolectric against the ApiServer rule, which answers each
 * request path with the canned JSON registered for it and records what was sent. Each test
 * registers its answers before the action that sends that request, then opens a screen from the
 * pets tab and waits on views or view models rather than asserting at once. The helpers are shared
 * by the tests: openRecords seeds the signed-in user and a pet list with pet 7 at 6 kg, weightCard
 * waits for the tab's bound weight card, and drag moves a ruler by a given number of pixels.
 */
package com.garlador.client.ui.testing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.ApiServer;
import com.garlador.client.MeTab;
import com.garlador.client.R;
import com.garlador.client.data.AppCache;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.ui.MainActivity;
import com.garlador.client.ui.aiChat.AiChatTest;
import com.garlador.client.ui.family.FamilyFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import app.bcs.BcsStepViewModel;
import app.bcs.ChartFragment;
import app.bcs.FooterView;
import app.bcs.SetWeightViewModel;
import app.paging.ui.ItemViewHolder;
import app.ui.binding.BasePetPickerBinding;
import app.ui.binding.ChartViewBinding;
import app.ui.binding.PetDetailBinding2;
import app.ui.binding.RuleBinding;
import app.ui.binding.RuleViewBinding;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zjun.widget.RuleView;

/**
 * Pet weight, from the pets tab's weight card: a first weight set on the ruler goes to the
 * server and onto the card; the records screen it opens once the pet has a weight shows the
 * server's records and leads to the BCS test.
 */
@RunWith(RobolectricTestRunner.class)
public class WeightTest {
    /**
     * A fresh rule per test keeps one test's answers and recorded requests from leaking into the
     * next.
     */
    @Rule
    public final ApiServer api = new ApiServer();

    @Test
    public void weightIsSentAndStoredOnThePet() {
        api.answer("v2/pet/weight/add", "{\"code\":200,\"data\":{}}");
        MainActivity main = MeTab.openMain(api);
        FamilyFragment pets = (FamilyFragment) AiChatTest.tab(main, 0);
        // with no weight yet the card opens the weight ruler, over the main screen
        weightCard(pets).performClick();
        // The main activity's controller is read from its shadow so the test can pause and stop
        // the screen under the ruler, then restart and resume it later, matching what happens when
        // another activity covers it.
        ActivityController<?> under = ReflectionHelpers.getField(shadowOf(main), "controller");
        under.pause().stop();
        SetWeightActivity activity = MeTab.next(SetWeightActivity.class);
        SetWeightViewModel model = (SetWeightViewModel) activity.viewModel;
        RuleBinding screen = (RuleBinding) activity.binding;
        AiChatTest.waitFor(() -> model.loaded.getValue());
        // a ruler at 0 leaves nothing to save
        drag(screen.mRuleView, 3000);
        AiChatTest.waitFor(() -> "0.0".equals(screen.mValue.getText().toString()));
        assertFalse(screen.mConfirmButton.isEnabled());
        // Dragging 360 px the other way raises the value; only its being positive matters, so the
        // shown text is captured and reused as the expected weight.
        drag(screen.mRuleView, -360);
        AiChatTest.waitFor(() -> screen.mConfirmButton.isEnabled());
        String shown = screen.mValue.getText().toString();
        screen.mConfirmButton.performClick();
        JsonObject sent = JsonParser.parseString(AiChatTest.sent(api, "v2/pet/weight/add")).getAsJsonObject();
        assertEquals(7, sent.get("petId").getAsInt());
        // The 0.01 tolerance absorbs float rounding between the displayed text, the JSON body and
        // the stored column.
        assertEquals(Float.parseFloat(shown), sent.get("weight").getAsFloat(), 0.01f);
        // The database is read only after the screen finishes, so the row is checked after the
        // save has run.
        AiChatTest.waitFor(activity::isFinishing);
        try (Cursor row = AppDatabase.getInstance().getOpenHelper().getReadableDatabase()
                .query("SELECT weight FROM Pets WHERE petId = ?", new Object[]{7L})) {
            row.moveToFirst();
            assertEquals(Float.parseFloat(shown), row.getFloat(0), 0.01f);
        }
        // back on the main screen, the card shows the weight
        under.restart().resume();
        AiChatTest.waitFor(() -> AiChatTest.shows(weightCard(pets), shown));
    }

    @Test
    public void bcsTestGoesFromTheIntroToThePickedShapeTheResultAndTheWeightGoal() {
        api.answer("v2/pet/weight/goal", "{\"code\":200,\"data\":{}}");
        api.answer("v2/pet/weight/add", "{\"code\":200,\"data\":{}}");
        BCSRecordsActivity records = openRecords();
        // The Config answer is registered after the records screen opens but before the BCS
        // button: three shapes and one result covering range 1 to 3 titled "Good", so the third
        // shape lands in that result.
        api.answer("v1/remote/Config", "{\"code\":200,\"data\":{\"config\":{\"BCS-DOG\":{\"options\":["
                + "{\"title\":\"Thin\"},{\"title\":\"Ideal\"},{\"title\":\"Heavy\"}],"
                + "\"result\":[{\"range\":[1,3],\"title\":\"Good\"}]}}}}");
        ((BasePetPickerBinding) records.binding).footer.bcsButton.performClick();
        BCSMainActivity activity = MeTab.next(BCSMainActivity.class);
        BcsStepViewModel model = (BcsStepViewModel) activity.viewModel;
        // Stepping waits until the options from the config have loaded.
        AiChatTest.waitFor(() -> model.bcsOptions != null);
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.id_7f0a02b2);
        BCSStep1Fragment intro = (BCSStep1Fragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        intro.binding.mButton.performClick();
        // Navigation completes asynchronously, so the primary navigation fragment is polled.
        AiChatTest.waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof BCSStep2Fragment);
        BCSStep2Fragment weight = (BCSStep2Fragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // "6" is the pet's 6.0 kg weight from the pet list that openRecords answers.
        assertEquals("6", weight.binding.valueText.getText().toString());
        // the user taps the third body shape's tick on the bar under the shapes, then goes on
        View bar = weight.binding.seekBar;
        AiChatTest.waitFor(() -> bar.getWidth() > 0);
        // A touch at width minus one, the bar's right end, picks the last of the three ticks,
        // which the pager index 2 check confirms; y of 1 keeps the touch inside the bar.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bar.getWidth() - 1, 1, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, bar.getWidth() - 1, 1, 0));
        AiChatTest.waitFor(() -> weight.binding.pager.getCurrentItem() == 2);
        weight.binding.button.performClick();
        String body = AiChatTest.sent(api, "v2/pet/weight/add");
        // Pager index 2 goes out as conditionResult "3", alongside the pet's 6.0 kg weight.
        assertTrue(body, body.contains("\"weight\":6.0") && body.contains("\"conditionResult\":\"3\""));
        AiChatTest.waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof BCSStep3Fragment);
        AiChatTest.waitFor(() -> AiChatTest.shows(host.getChildFragmentManager().getPrimaryNavigationFragment().requireView(), "Good"));
        // the result page goes on to the weight goal, set on the ruler
        activity.findViewById(R.id.button).performClick();
        BCSWeightGoalActivity goal = MeTab.next(BCSWeightGoalActivity.class);
        // In the first test a rightward drag lowered the ruler to 0.0, so 200 px to the right
        // gives a goal below 6.0, as the last assertion expects.
        drag(((RuleViewBinding) goal.binding).ruleView, 200);
        ((RuleViewBinding) goal.binding).confirmButton.performClick();
        JsonObject sent = JsonParser.parseString(AiChatTest.sent(api, "v2/pet/weight/goal")).getAsJsonObject();
        assertEquals(7, sent.get("petId").getAsInt());
        assertTrue(sent.toString(), sent.get("weightGoal").getAsFloat() < 6.0f);
    }

    @Test
    public void recordsScreenShowsTheServersBcsAndWeightRecords() {
        // Times are relative to now with day at 86,400,000 ms: BCS records 1 and 9 days old,
        // weight records 1, 5 and 9 days old.
        long day = 86400000L, now = System.currentTimeMillis();
        api.answer("v2/pet/bcs/list", "{\"code\":200,\"data\":{\"list\":[{\"id\":1,\"time\":" + (now - day)
                + ",\"result\":\"5\",\"weight\":6.0},{\"id\":2,\"time\":" + (now - 9 * day) + ",\"result\":\"4\",\"weight\":5.5}]}}");
        api.answer("v2/pet/weight/list", "{\"code\":200,\"data\":{\"list\":[{\"id\":3,\"time\":" + (now - day)
                + ",\"weight\":6.0},{\"id\":4,\"time\":" + (now - 5 * day) + ",\"weight\":5.8},{\"id\":5,\"time\":"
                + (now - 9 * day) + ",\"weight\":5.5}]}}");
        BCSRecordsActivity activity = openRecords();
        FooterView model = (FooterView) activity.viewModel;
        assertTrue(AiChatTest.sent(api, "v2/pet/bcs/list").contains("\"petId\":7"));
        AiChatTest.waitFor(() -> AiChatTest.shows(((BasePetPickerBinding) activity.binding).petView, "Rex"));
        // 0.2 is the latest weight 6.0 minus the previous record 5.8, not the oldest 5.5, which
        // would give 0.5.
        AiChatTest.waitFor(() -> Math.abs(model.weightChange - 0.2f) < 0.01f);
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            ChartViewBinding chart = (ChartViewBinding) ((ChartFragment) page).binding;
            // The chart with chartType 1 gets the two BCS records; the other gets the three weight
            // records.
            int rows = ((ChartFragment) page).chartType == 1 ? 2 : 3;
            // a row and a point of the chart for each record
            AiChatTest.waitFor(() -> chart.recyclerView.getChildCount() == rows && chart.items != null && chart.items.size() == rows);
        }
    }

    /** The records screen as the pets tab's weight card opens it for the member's pet 7, weighing 6 kg. */
    private BCSRecordsActivity openRecords() {
        // The user is stored as raw JSON under "onlineuser", and the pet list is answered before
        // the main screen starts so the tab loads pet 7.
        AppCache.getInstance().putString("onlineuser", "{\"memberId\":42,\"nickName\":\"Ann\"}");
        api.answer("v2/pet/list", "{\"code\":200,\"data\":{\"list\":[{\"petId\":7,\"nickName\":\"Rex\",\"status\":2,\"weight\":6.0}]}}");
        FamilyFragment pets = (FamilyFragment) AiChatTest.tab(MeTab.start(api, ""), 0);
        weightCard(pets).performClick();
        BCSRecordsActivity records = MeTab.next(BCSRecordsActivity.class);
        // the screen reads its pet from the phone's store when it starts
        AiChatTest.waitFor(() -> ((FooterView) records.viewModel).pet != null);
        return records;
    }

    /** The pets tab's weight card, once bound to the selected pet. */
    private static View weightCard(FamilyFragment pets) {
        RecyclerView list = pets.binding.listComments;
        View[] card = new View[1];
        AiChatTest.waitFor(() -> {
            AiChatTest.shows(list, "");
            for (int i = 0; i < list.getChildCount(); i++) {
                // Each child of the list is looked up through its ItemViewHolder to find the card
                // whose binding is a PetDetailBinding2.
                Object binding = ((ItemViewHolder) list.getChildViewHolder(list.getChildAt(i))).binding;
                if (binding instanceof PetDetailBinding2) {
                    card[0] = ((PetDetailBinding2) binding).rootLayout;
                    // The first such card ends the pass; it counts only once it has a click
                    // listener, meaning it is bound to the pet, otherwise the wait retries.
                    return card[0].hasOnClickListeners();
                }
            }
            // No weight card is laid out yet, so the wait keeps polling.
            return false;
        });
        return card[0];
    }

    /** Drags ruler by dx pixels and lets go without a fling. */
    private static void drag(RuleView ruler, float dx) {
        // All three events share one down time; the release comes 950 ms after the only move at
        // the same spot, so it follows the movement by a long pause.
        long now = SystemClock.uptimeMillis();
        ruler.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 10, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 100 + dx, 10, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(now, now + 1000, MotionEvent.ACTION_UP, 100 + dx, 10, 0));
    }
}
