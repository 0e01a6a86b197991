package app.tasks;

public class TaskClickViewModel {
}
