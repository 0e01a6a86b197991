package app.task;

public class TaskContext {
}
