package app.task;

public class TaskClickViewModel {
}
