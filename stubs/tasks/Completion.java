package tasks;

public class Completion {
}
