package app.detail;

public class PostRunnable {
}
