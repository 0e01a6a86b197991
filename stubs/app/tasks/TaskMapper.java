package app.tasks;

public class TaskMapper {
}
