package ai;

public class MessageEntity {
}
