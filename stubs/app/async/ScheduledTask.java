package app.async;

public class ScheduledTask {
}
