package app.task;

public class DispatchTask {
}
