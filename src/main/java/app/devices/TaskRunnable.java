package app.devices;

public class TaskRunnable {
}
