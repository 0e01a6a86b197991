package app.tasks;

public class InvalidateRunnable {
}
