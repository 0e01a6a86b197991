package chat;

public class ChatHistory {
}
