package com.garlador.client.ui.question;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.garlador.client.ApiServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.binding.WeatherCardBinding;
import app.ui.binding.WelcomeQuestionBinding;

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

    /** The weight question shows the day's question from its card, and closing it leaves the screen. */
    @Test
    public void weightQuestionShowsTheQuestion() {
        Intent intent = new Intent().putExtra("params", "{\"taskId\":2,\"petId\":5,\"petName\":\"Rex\",\"type\":2,\"title\":\"How much does Rex weigh?\"}");
        WeightQuestionActivity activity = Robolectric.buildActivity(WeightQuestionActivity.class, intent).setup().get();
        WelcomeQuestionBinding binding = (WelcomeQuestionBinding) activity.binding;
        assertEquals("How much does Rex weigh?", binding.titleText.getText().toString());
        activity.findViewById(com.garlador.client.R.id.button_2).performClick();
        assertTrue(activity.isFinishing());
    }
}
