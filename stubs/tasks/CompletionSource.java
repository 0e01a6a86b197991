package tasks;

public class CompletionSource {
}
