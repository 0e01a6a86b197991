package app.tasks;

public class QueuedRunnable {
}
