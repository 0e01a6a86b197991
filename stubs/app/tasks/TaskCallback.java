package app.tasks;

public interface TaskCallback {
}
