package app.aichat.data;

public class ConversationRepository {
}
