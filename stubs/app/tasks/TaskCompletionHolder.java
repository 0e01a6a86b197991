package app.tasks;

public class TaskCompletionHolder {
}
