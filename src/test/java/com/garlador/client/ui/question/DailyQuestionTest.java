package com.garlador.client.ui.question;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.garlador.client.ApiServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.binding.WeatherCardBinding;

@RunWith(RobolectricTestRunner.class)
public class DailyQuestionTest {
    @Rule
    public final ApiServer api = new ApiServer();

    @Test
    public void choosingAMoodSubmitsTheAnswer() {
        api.answer("v3/data/daily/question/submit", "{\"code\":200,\"data\":{}}");
        Intent intent = new Intent().putExtra("params", "{\"taskId\":1,\"petId\":5,\"petName\":\"Rex\",\"type\":3,\"subType\":31}");
        MoodQuestionActivity activity = Robolectric.buildActivity(MoodQuestionActivity.class, intent).setup().get();
        WeatherCardBinding binding = (WeatherCardBinding) activity.binding;
        binding.iconThree.performClick(); // tagged "2"
        binding.primaryButton.performClick();
        String body = api.request("v3/data/daily/question/submit").getBody().readUtf8();
        assertTrue(body, body.contains("\"type\":3") && body.contains("\"petId\":5") && body.contains("\"answer\":2"));
    }
}
