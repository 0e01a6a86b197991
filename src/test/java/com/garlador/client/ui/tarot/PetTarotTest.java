package com.garlador.client.ui.tarot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.garlador.client.ApiServer;
import com.garlador.client.R;
import com.garlador.client.data.AppCache;

import com.garlador.client.ui.aiChat.AiChatTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.tarot.ShuffleCallback;
import app.tarot.TarotViewModel;
import app.ui.binding.BaseTarotBinding;
import com.garlador.client.ui.tarot.widget.TarotShuffleView;

/** One free reading a day: the screen offers it until one is taken today, then asks for the ad or Premium. */
@RunWith(RobolectricTestRunner.class)
public class PetTarotTest {
    @Rule
    public final ApiServer api = new ApiServer();

    @Test
    public void freeReadingIsOfferedOncePerDay() {
        AppCache.getInstance().remove("tarot_ad_key");
        PetTarotActivity first = Robolectric.buildActivity(PetTarotActivity.class).setup().get();
        api.request("v3/tarot/list");
        assertEquals("0", first.state);
        assertEquals(first.getString(R.string.tarot_free_today), ((BaseTarotBinding) first.binding).mText7.getText().toString());

        AppCache.getInstance().putObject(System.currentTimeMillis(), "tarot_ad_key");
        PetTarotActivity again = Robolectric.buildActivity(PetTarotActivity.class).setup().get();
        ApiServer.idleUntil(() -> "1".equals(again.state));
        assertEquals(again.getString(R.string.tarot_used_today), ((BaseTarotBinding) again.binding).mText7.getText().toString());
    }

    /**
     * A Premium member whose free reading is used opens tarot for a pet, taps the start label, and
     * flips three cards one after another; the reading screen opens with the three cards.
     */
    @Test
    public void threeFlippedCardsOpenTheReading() {
        AppCache.getInstance().putString("onlineuser", "{\"memberId\":42,\"nickName\":\"Ann\",\"vipLevel\":1}");
        AppCache.getInstance().putObject(System.currentTimeMillis(), "tarot_ad_key");
        StringBuilder deck = new StringBuilder();
        for (int i = 1; i <= 11; i++) {
            deck.append(i == 1 ? "" : ",").append("{\"id\":").append(i).append(",\"name\":\"Card ").append(i).append("\"}");
        }
        api.answer("v3/tarot/list", "{\"code\":200,\"data\":[" + deck + "]}");
        Intent intent = new Intent().putExtra("params", "{\"petId\":7,\"nickName\":\"Rex\"}");
        PetTarotActivity activity = Robolectric.buildActivity(PetTarotActivity.class, intent).setup().get();
        BaseTarotBinding binding = (BaseTarotBinding) activity.binding;
        TarotShuffleView cards = binding.mShuffleView;
        cards.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        cards.layout(0, 0, 1080, 1600);
        AiChatTest.waitFor(() -> "1".equals(activity.state) && cards.cards.size() == 11);

        binding.mTitleText.performClick();
        AiChatTest.waitFor(() -> cards.enabled);
        for (int drawn = 1; drawn <= 3; drawn++) {
            ShuffleCallback card = cards.cards.get(4 + drawn);
            cards.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, card.x, card.y, 0));
            cards.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, card.x, card.y, 0));
            int kept = drawn;
            AiChatTest.waitFor(() -> !cards.flipping && (kept == 3 ? ((TarotViewModel) activity.viewModel).thirdCard != null
                    : kept == 2 ? ((TarotViewModel) activity.viewModel).secondCard != null : ((TarotViewModel) activity.viewModel).firstCard != null));
        }
        AiChatTest.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent reading = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TarotResultActivity.class.getName(), reading.getComponent().getClassName());
        assertEquals(3, com.google.gson.JsonParser.parseString(reading.getStringExtra("params")).getAsJsonArray().size());
    }

    /** The drawn cards go out (upright ones negated) and the streamed reading is shown card by card. */
    @Test
    public void streamedReadingIsShown() {
        AppCache.getInstance().putString("token", "tk-1");
        api.answer("v3/tarot/reading", "data: {\"event\":\"message\",\"answer\":\"[TITLE]The Sun: a bright \"}\n\n"
                + "data: {\"event\":\"message\",\"answer\":\"day.[TITLE]The Moon: rest.\"}\n\n"
                + "data: {\"event\":\"message_end\"}\n\n", "text/event-stream");
        Intent intent = new Intent().putExtra("params", "[{\"id\":3,\"name\":\"The Sun\",\"reversed\":false},"
                + "{\"id\":7,\"name\":\"The Moon\",\"reversed\":true}]");
        TarotResultActivity activity = Robolectric.buildActivity(TarotResultActivity.class, intent).setup().get();
        String body = api.request("v3/tarot/reading").getBody().readUtf8();
        assertTrue(body, body.contains("\"ids\":[-3,7]"));
        ApiServer.idleUntil(() -> AiChatTest.shows(activity.binding.recyclerView, "The Sun: a bright day.")
                && AiChatTest.shows(activity.binding.recyclerView, "The Moon: rest."));
    }
}
