package com.garlador.client.ui.tarot;

import static org.junit.Assert.assertEquals;

import com.garlador.client.ApiServer;
import com.garlador.client.R;
import com.garlador.client.data.AppCache;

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
}
