package app.tasks;

public interface ResultCallback {
}
