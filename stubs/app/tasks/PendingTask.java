package app.tasks;

public class PendingTask {
}
