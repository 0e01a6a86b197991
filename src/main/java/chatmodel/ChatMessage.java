package chatmodel;

/**
 * One message of a chat history page from the server: its id and text.
 */
public class ChatMessage {
    public long chatId;
    public String content;
}
