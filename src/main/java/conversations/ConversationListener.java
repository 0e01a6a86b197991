package conversations;

/**
 * The screen of an AI chat session: when a conversation of its history is deleted and it was the
 * open one, the screen's chat is reset.
 */
public interface ConversationListener {
}
