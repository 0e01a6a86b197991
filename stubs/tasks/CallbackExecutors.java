package tasks;

public class CallbackExecutors {
}
