package tasks;

public class ViewRunnable {
}
