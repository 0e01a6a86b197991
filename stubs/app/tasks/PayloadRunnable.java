package app.tasks;

public class PayloadRunnable {
}
