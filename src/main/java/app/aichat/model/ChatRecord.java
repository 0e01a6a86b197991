package app.aichat.model;

public class ChatRecord {
}
