package tasks;

public class TaskSource {
}
