/*
 * Robolectric tests of the daily question that opens when the main screen starts. The type in the
 * v3/data/daily/question answer decides which screen opens: 3 opens the mood question, 2 the
 * weight question, and 1 the document question. Each test waits for an activity to be started,
 * takes it through MeTab.next, and acts on its binding. The answering tests then check the submit
 * request's body for the question's type, petId and answer.
 */
package com.garlador.client.ui.question;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.garlador.client.ApiServer;
import com.garlador.client.MeTab;
import com.garlador.client.R;
import com.garlador.client.ui.aiChat.AiChatTest;
import com.garlador.client.ui.walk.WalkMainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ListBindingBase;
import app.ui.binding.WeatherCardBinding;
import app.ui.binding.WelcomeQuestionBinding;

@RunWith(RobolectricTestRunner.class)
public class DailyQuestionTest {
    /**
     * A new test object per test gives each test its own ApiServer and answers.
     */
    @Rule
    public final ApiServer api = new ApiServer();

    /** At the start the app opens the day's mood question; choosing a mood and answering sends it. */
    @Test
    public void choosingAMoodSubmitsTheAnswer() {
        api.answer("v3/data/daily/question", "{\"code\":200,\"data\":{\"taskId\":1,\"petId\":5,\"petName\":\"Rex\",\"type\":3,\"subType\":31}}");
        api.answer("v3/data/daily/question/submit", "{\"code\":200,\"data\":{}}");
        MeTab.openMain(api);
        // The app starts the question screen on its own after the main screen opens, so the test
        // waits until an activity has been started.
        AiChatTest.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        MoodQuestionActivity activity = MeTab.next(MoodQuestionActivity.class);
        WeatherCardBinding binding = (WeatherCardBinding) activity.binding;
        binding.iconThree.performClick(); // tagged "2"
        binding.primaryButton.performClick();
        // Unlike the other tests, the submit body is read straight from api.request after the tap.
        String body = api.request("v3/data/daily/question/submit").getBody().readUtf8();
        assertTrue(body, body.contains("\"type\":3") && body.contains("\"petId\":5") && body.contains("\"answer\":2"));
    }

    /**
     * At the start the app asks for the day's question and opens the weight question, which shows
     * the card's question; its answer button opens the walk screen and the question closes.
     */
    @Test
    public void weightQuestionOpensAtTheStartAndItsAnswerOpensTheWalk() {
        api.answer("v3/data/daily/question", "{\"code\":200,\"data\":{\"taskId\":2,\"petId\":7,\"petName\":\"Rex\",\"type\":2,"
                + "\"title\":\"How much does Rex weigh?\"}}");
        MeTab.openMain(api);
        AiChatTest.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        WeightQuestionActivity activity = MeTab.next(WeightQuestionActivity.class);
        WelcomeQuestionBinding binding = (WelcomeQuestionBinding) activity.binding;
        assertEquals("How much does Rex weigh?", binding.titleText.getText().toString());
        // The answer button shows the walk guide's title string, and tapping it starts
        // WalkMainActivity.
        assertEquals(activity.getString(R.string.guide_title_walk), binding.button.getText().toString());
        binding.button.performClick();
        assertEquals(WalkMainActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // The question screen finishes after its button has started the walk.
        AiChatTest.waitFor(activity::isFinishing);
    }

    /** At the start the app opens the document question; tapping an option sends it as the answer. */
    @Test
    public void documentQuestionSubmitsTheTappedOption() {
        api.answer("v3/data/daily/question", "{\"code\":200,\"data\":{\"taskId\":3,\"petId\":7,\"petName\":\"Rex\",\"type\":1,\"subType\":11,"
                + "\"title\":\"Is Rex microchipped?\",\"options\":[{\"id\":1,\"content\":\"Chipped\"},{\"id\":2,\"content\":\"Not yet\"}]}}");
        api.answer("v3/data/daily/question/submit", "{\"code\":200,\"data\":{}}");
        MeTab.openMain(api);
        AiChatTest.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        PetDocQuestionActivity activity = MeTab.next(PetDocQuestionActivity.class);
        RecyclerView list = ((ListBindingBase) activity.binding).taskPageList;
        AiChatTest.waitFor(() -> AiChatTest.shows(list, "Not yet"));
        // Every child showing "Not yet" is clicked; only one option has that text.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AiChatTest.shows(list.getChildAt(i), "Not yet")) {
                list.getChildAt(i).performClick();
            }
        }
        String body = AiChatTest.sent(api, "v3/data/daily/question/submit");
        // The answer sent is 2, the id of the "Not yet" option, and not its place in the list.
        assertTrue(body, body.contains("\"type\":1") && body.contains("\"petId\":7") && body.contains("\"answer\":2"));
    }

    /** The temperature question (subType 4) shows its options as temperatures in the user's unit (ºF in the US). */
    @Test
    public void temperatureQuestionShowsItsOptionsInTheTemperatureUnit() {
        api.answer("v3/data/daily/question", "{\"code\":200,\"data\":{\"taskId\":4,\"petId\":7,\"petName\":\"Rex\",\"type\":1,\"subType\":4,"
                + "\"title\":\"What is Rex's temperature?\",\"options\":[{\"id\":1,\"content\":\"101\"}]}}");
        MeTab.openMain(api);
        AiChatTest.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        PetDocQuestionActivity activity = MeTab.next(PetDocQuestionActivity.class);
        RecyclerView list = ((ListBindingBase) activity.binding).taskPageList;
        AiChatTest.waitFor(() -> AiChatTest.shows(list, "101"));
        // The option's content 101 is shown followed by the unit sign; the assertion expects "º"
        // and "F" right after the number.
        assertTrue(AiChatTest.shows(list, "101\u00baF"));
    }
}
