package app.async;

public class ExecutorHost {
}
