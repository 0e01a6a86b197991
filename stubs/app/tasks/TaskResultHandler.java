package app.tasks;

public class TaskResultHandler {
}
