package com.garlador.client.ui.aiChat;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garlador.client.ApiServer;

import com.garlador.client.data.AppCache;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.aichat.AiChatViewModel;
import app.ui.binding.SearchBarBinding;

@RunWith(RobolectricTestRunner.class)
public class AiChatTest {
    @Rule
    public final ApiServer api = new ApiServer();

    /** The chat is for signed-in users: its stream is sent with the user's token. */
    @Before
    public void signIn() {
        AppCache.getInstance().putString("token", "tk-1");
    }

    /**
     * Empty input sends nothing; a question goes out as a streaming request; a server answer that
     * is no event stream ends the answer; tapping send while an answer streams stops it.
     */
    @Test
    public void sendingAQuestionStreamsItToTheChatEndpoint() {
        AiChatActivity activity = Robolectric.buildActivity(AiChatActivity.class).setup().get();
        SearchBarBinding binding = (SearchBarBinding) activity.binding;
        AiChatViewModel vm = (AiChatViewModel) activity.viewModel;
        binding.leftIcon.performClick();
        assertFalse(vm.busy);

        binding.editText.setText("Why does my cat sneeze?");
        binding.leftIcon.performClick();
        String body = api.request("v3/ai/chat-messages").getBody().readUtf8();
        assertTrue(body, body.contains("\"query\":\"Why does my cat sneeze?\"") && body.contains("\"responseMode\":\"streaming\""));
        ApiServer.idleUntil(() -> !vm.busy);

        binding.editText.setText("Is chocolate bad for dogs?");
        binding.leftIcon.performClick();
        assertTrue(vm.busy);
        binding.leftIcon.performClick();
        assertFalse(vm.busy);
        assertTrue(api.request("v3/ai/chat-messages/stop").getBody().readUtf8().contains("\"aiType\":2"));
    }

    /** A streamed answer is shown in the chat, chunk after chunk, and the chat is free again at its end. */
    @Test
    public void streamedAnswerIsShown() {
        api.answer("v3/ai/chat-messages", "data: {\"event\":\"message\",\"messageId\":\"m1\",\"conversationId\":\"c1\",\"answer\":\"Dust or \"}\n\n"
                + "data: {\"event\":\"message\",\"messageId\":\"m1\",\"answer\":\"a cold.\"}\n\n"
                + "data: {\"event\":\"message_end\",\"messageId\":\"m1\"}\n\n", "text/event-stream");
        AiChatActivity activity = Robolectric.buildActivity(AiChatActivity.class).setup().get();
        SearchBarBinding binding = (SearchBarBinding) activity.binding;
        AiChatViewModel vm = (AiChatViewModel) activity.viewModel;
        binding.editText.setText("Why does my cat sneeze?");
        binding.leftIcon.performClick();
        ApiServer.idleUntil(() -> !vm.busy);
        binding.recyclerView.scrollToPosition(1);
        ApiServer.idleUntil(() -> shows(binding.recyclerView, "Dust or a cold."));
    }

    /** Whether view, laid out, shows a text view containing text (the test of other screens use it too). */
    public static boolean shows(View view, String text) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
