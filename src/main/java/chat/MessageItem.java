package chat;

public class MessageItem {
}
