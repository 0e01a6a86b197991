package app.chat;

public class ChatViewModel {
}
