package app.tasks;

public class DeferredAction {
}
