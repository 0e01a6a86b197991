package app.tasks;

public interface Completion {
}
