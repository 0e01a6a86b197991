package app.async;

public class CallableTask {
}
