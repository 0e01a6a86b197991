package app.event;

public interface EventTask {
}
