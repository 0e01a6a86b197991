package app.messaging;

public class MessageRouter {
}
