package app.sync;

public class TaskContext {
}
