package app.scheduling;

public class TaskRegistry {
}
