package com.garlador.client.ui.tarot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;

import com.garlador.client.ApiServer;
import com.garlador.client.MeTab;
import com.garlador.client.R;
import com.garlador.client.data.AppCache;

import com.garlador.client.ui.aiChat.AiChatTest;

import com.garlador.client.ui.MainActivity;
import com.garlador.client.ui.family.FamilyFragment;
import java.util.concurrent.TimeUnit;
import org.robolectric.shadows.ShadowLooper;
import app.dateformat.GsonHelper;
import com.garlador.client.db.entity.UserEntity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import androidx.recyclerview.widget.RecyclerView;

import app.tarot.ShuffleCallback;
import app.tarot.TarotViewModel;
import app.ui.binding.BaseTarotBinding;
import app.ui.binding.ContentListBinding;
import com.garlador.client.ui.tarot.widget.TarotShuffleView;

/** One free reading a day: the screen offers it until one is taken today, then asks for the ad or Premium. */
@RunWith(RobolectricTestRunner.class)
public class PetTarotTest {
    @Rule
    public final ApiServer api = new ApiServer();

    @Test
    public void freeReadingIsOfferedOncePerDay() {
        AppCache.getInstance().remove("tarot_ad_key");
        MainActivity main = MeTab.openMain(api);
        PetTarotActivity first = open(main);
        AiChatTest.sent(api, "v3/tarot/list");
        assertEquals("0", first.state);
        assertEquals(first.getString(R.string.tarot_free_today), ((BaseTarotBinding) first.binding).mText7.getText().toString());

        AppCache.getInstance().putObject(System.currentTimeMillis(), "tarot_ad_key");
        PetTarotActivity again = open(main);
        AiChatTest.waitFor(() -> "1".equals(again.state));
        assertEquals(again.getString(R.string.tarot_used_today), ((BaseTarotBinding) again.binding).mText7.getText().toString());
    }

    /** The pet chooser opened on the tarot's pet (Rex, from the pets tab) has it picked, so its OK keeps it and closes. */
    @Test
    public void petChooserOpenedOnTheShownPetKeepsItPicked() {
        PetTarotActivity activity = open(MeTab.openMain(api));
        ((BaseTarotBinding) activity.binding).mText3.performClick();
        ContentListBinding chooser = (ContentListBinding) activity.choosePetPopup.binding;
        AiChatTest.waitFor(() -> chooser.listView.getAdapter() != null && chooser.listView.getAdapter().getItemCount() == 1);
        chooser.actionButton.performClick();
        assertFalse(activity.choosePetPopup.isShowing());
    }

    /**
     * A Premium member whose free reading is used opens tarot for a pet from the pets tab, taps the
     * start label, and flips three cards one after another; the reading screen opens with the three
     * cards and shows the streamed reading.
     */
    @Test
    public void threeFlippedCardsOpenTheReading() {
        MainActivity main = MeTab.openMain(api);
        AppCache.getInstance().putObject(GsonHelper.gson.fromJson("{\"memberId\":42,\"nickName\":\"Ann\",\"vipLevel\":1}", UserEntity.class), "onlineuser");
        AppCache.getInstance().putObject(System.currentTimeMillis(), "tarot_ad_key");
        StringBuilder deck = new StringBuilder();
        for (int i = 1; i <= 11; i++) {
            deck.append(i == 1 ? "" : ",").append("{\"id\":").append(i).append(",\"name\":\"Card ").append(i).append("\"}");
        }
        api.answer("v3/tarot/list", "{\"code\":200,\"data\":[" + deck + "]}");
        PetTarotActivity activity = open(main);
        assertEquals(7, com.google.gson.JsonParser.parseString(activity.getIntent().getStringExtra("params")).getAsJsonObject().get("petId").getAsInt());
        BaseTarotBinding binding = (BaseTarotBinding) activity.binding;
        TarotShuffleView cards = binding.mShuffleView;
        AiChatTest.waitFor(() -> "1".equals(activity.state) && cards.cards.size() == 11);

        // the start label shuffles the deck and fans it out; then the cards take touches
        binding.mTitleText.performClick();
        AiChatTest.waitFor(() -> cards.enabled);
        for (int drawn = 1; drawn <= 3; drawn++) {
            if (drawn > 1) {
                // a drag to the left turns the next card of the fan to the middle
                ShuffleCallback held = shown(cards);
                cards.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, held.x, held.y, 0));
                for (int step = 1; step <= 40; step++) {
                    cards.dispatchTouchEvent(MotionEvent.obtain(0, step, MotionEvent.ACTION_MOVE, held.x - 7 * step, held.y, 0));
                }
                cards.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, held.x - 280, held.y, 0));
            }
            ShuffleCallback card = shown(cards);
            cards.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, card.x, card.y, 0));
            cards.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, card.x, card.y, 0));
            int kept = drawn;
            AiChatTest.waitFor(() -> !cards.flipping && (kept == 3 ? ((TarotViewModel) activity.viewModel).thirdCard == card
                    : kept == 2 ? ((TarotViewModel) activity.viewModel).secondCard == card : ((TarotViewModel) activity.viewModel).firstCard == card));
        }
        // (the main screen's permission request comes first)
        Intent[] started = new Intent[1];
        AiChatTest.waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && started[0].getComponent() != null);
        assertEquals(TarotResultActivity.class.getName(), started[0].getComponent().getClassName());
        assertEquals(3, com.google.gson.JsonParser.parseString(started[0].getStringExtra("params")).getAsJsonArray().size());

        // the reading screen sends the drawn cards (upright ones negated) and shows the streamed reading card by card
        AppCache.getInstance().putString("token", "tk-1");
        api.answer("v3/tarot/reading", "data: {\"event\":\"message\",\"answer\":\"[TITLE]The Sun: a bright \"}\n\n"
                + "data: {\"event\":\"message\",\"answer\":\"day.[TITLE]The Moon: rest.\"}\n\n"
                + "data: {\"event\":\"message_end\"}\n\n", "text/event-stream");
        TarotResultActivity result = Robolectric.buildActivity(TarotResultActivity.class, started[0]).setup().get();
        TarotViewModel drawn = (TarotViewModel) activity.viewModel;
        StringBuilder ids = new StringBuilder();
        for (ShuffleCallback card : new ShuffleCallback[] {drawn.firstCard, drawn.secondCard, drawn.thirdCard}) {
            ids.append(ids.length() == 0 ? "[" : ",").append(card.isReversed ? card.id : -card.id);
        }
        String body = api.request("v3/tarot/reading").getBody().readUtf8();
        assertTrue(body, body.contains("\"ids\":" + ids + "]"));
        // the screen lays the list out below the reading's header, a row for each streamed card
        RecyclerView list = result.binding.recyclerView;
        AiChatTest.waitFor(() -> list.getChildCount() == 2 && AiChatTest.shows(list.getChildAt(0), "The Sun: a bright day.")
                && AiChatTest.shows(list.getChildAt(1), "The Moon: rest."));
        assertEquals(result.binding.titleLabel.getBottom(), list.getTop());
    }

    /** Tarot for the selected pet, as the pets tab's tarot button opens it. */
    private static PetTarotActivity open(MainActivity main) {
        FamilyFragment tab = (FamilyFragment) AiChatTest.tab(main, 0);
        ApiServer.idleUntil(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return tab.viewModel.selectedPet != null;
        });
        tab.binding.buttonSave.performClick();
        return MeTab.next(PetTarotActivity.class);
    }

    /** The face-down card of the fan drawn nearest the middle of the view (the others lie off screen). */
    private static ShuffleCallback shown(TarotShuffleView cards) {
        ShuffleCallback shown = null;
        for (ShuffleCallback card : cards.cards) {
            if (!card.faceUp && (shown == null || Math.abs(card.x - cards.centerX) < Math.abs(shown.x - cards.centerX))) {
                shown = card;
            }
        }
        return shown;
    }
}
