package app.post;

public class ListenerRunnable {
}
