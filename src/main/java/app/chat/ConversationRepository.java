package app.chat;

public class ConversationRepository {
}
