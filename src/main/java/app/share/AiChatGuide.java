package app.share;

public class AiChatGuide {
}
