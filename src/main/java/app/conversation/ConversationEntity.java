package app.conversation;

public class ConversationEntity {
}
