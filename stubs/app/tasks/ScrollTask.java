package app.tasks;

public class ScrollTask {
}
