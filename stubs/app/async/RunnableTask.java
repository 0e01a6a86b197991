package app.async;

public class RunnableTask {
}
