package app.aichat.model;

/**
 * One exchange of an AI chat history page: the member's query, the answer, its message id and
 * the member's rating of it.
 */
public class ChatRecord {
    public String messageId;
    public String query;
    public String answer;
    public String rating;
}
