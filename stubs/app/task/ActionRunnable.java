package app.task;

public class ActionRunnable {
}
