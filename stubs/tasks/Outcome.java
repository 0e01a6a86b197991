package tasks;

public class Outcome {
}
