package tasks;

public class FutureCompleter {
}
