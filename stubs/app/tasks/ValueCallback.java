package app.tasks;

public interface ValueCallback {
}
