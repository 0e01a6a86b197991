package ai;

public class ConversationEntity {
}
