package app.task;

public interface ResultCallback {
}
