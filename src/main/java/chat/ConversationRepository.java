package chat;

public class ConversationRepository {
}
