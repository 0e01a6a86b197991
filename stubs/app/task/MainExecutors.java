package app.task;

public class MainExecutors {
}
