package app.aichat.entity;

public class ConversationEntity {
}
