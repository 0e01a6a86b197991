package com.garlador.client.ui.aiChat;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garlador.client.ApiServer;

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
}
