package sheet;

import app.aichat.AiChatViewModel;

/**
 * Runs shortly after a chat question was sent (kind 3): asks the chat screen to scroll to the
 * question at position, through the view model's scroll events.
 */
public final class DelayedAction implements Runnable {
    public final int position;
    public final int kind;
    public final AiChatViewModel chat;

    public DelayedAction(int position, int kind, AiChatViewModel chat) {
        this.position = position;
        this.kind = kind;
        this.chat = chat;
    }

    @Override
    public void run() {
        chat.scrollEvents.emit(position);
    }
}
