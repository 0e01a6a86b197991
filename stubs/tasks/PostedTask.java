package tasks;

public class PostedTask {
}
