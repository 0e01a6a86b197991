package app.aichat2;

/**
 * Told when a conversation of the AI chat history has been deleted on the server.
 */
public interface SharedCache {
    void onConversationDeleted(String conversationId);
}
