package tasks;

public class LoadTask {
}
