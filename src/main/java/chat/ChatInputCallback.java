package chat;

import app.aichat.AiChatViewModel;
import app.ui.binding.ContentBinding;
import app.util3.TextBindingAdapters;

/**
 * Inverse binding of the AI chat input (kind 1): the typed question is kept in the chat model.
 */
public final class ChatInputCallback implements e0.f_2 {
    public final ContentBinding binding;
    public final int kind;

    public ChatInputCallback(ContentBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void l() {
        AiChatViewModel viewModel = binding.data;
        if (viewModel != null) {
            viewModel.inputText = TextBindingAdapters.getText(binding.editText);
        }
    }
}
