package tasks;

public class CallableTask {
}
