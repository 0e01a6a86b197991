package app.messaging;

public class IntentDispatcher {
}
