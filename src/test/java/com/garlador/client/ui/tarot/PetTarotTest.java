package com.garlador.client.ui.tarot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.garlador.client.ApiServer;
import com.garlador.client.R;
import com.garlador.client.data.AppCache;

import com.garlador.client.ui.aiChat.AiChatTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.binding.BaseTarotBinding;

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
