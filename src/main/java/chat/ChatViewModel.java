package chat;

public class ChatViewModel {
}
