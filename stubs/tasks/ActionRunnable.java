package tasks;

public class ActionRunnable {
}
