package chat;

public class ChatInputCallback {
}
