package app.chatdialog;

import app.aichat2.AiChatPopupWindow;
import app.aichat2.AiChatPresenter;
import app.dateformat.ConfirmCallback;

/**
 * Confirm dialog of a long-pressed AI chat conversation: confirming deletes the conversation
 * through the popup's presenter; cancelling keeps it.
 */
public final class ConversationConfirmListener implements ConfirmCallback {
    public final AiChatPopupWindow popup;
    public final String conversationId;

    public ConversationConfirmListener(AiChatPopupWindow popup, String conversationId) {
        this.popup = popup;
        this.conversationId = conversationId;
    }

    @Override
    public void onPositive() {
        ((AiChatPresenter) popup.viewModel).deleteConversation(conversationId, null);
    }

    @Override
    public void onNegative() {
        // Cancelling only closes the dialog, which the dialog does itself.
    }
}
