package app.conversation;

public class ConversationRepository {
}
