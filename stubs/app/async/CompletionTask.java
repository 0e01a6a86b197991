package app.async;

public class CompletionTask {
}
