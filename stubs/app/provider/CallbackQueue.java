package app.provider;

public class CallbackQueue {
}
