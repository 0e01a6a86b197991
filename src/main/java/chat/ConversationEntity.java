package chat;

public class ConversationEntity {
}
