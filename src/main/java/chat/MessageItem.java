package chat;

import app.paging.ui.ObservableViewModel;

/**
 * One message row of a chat history.
 */
public final class MessageItem extends ObservableViewModel {
    public final chatmodel.ChatMessage message;

    public MessageItem(chatmodel.ChatMessage message) {
        this.message = message;
    }
}
