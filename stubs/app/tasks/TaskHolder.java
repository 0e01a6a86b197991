package app.tasks;

public class TaskHolder {
}
