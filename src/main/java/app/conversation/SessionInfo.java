package app.conversation;

public class SessionInfo {
}
