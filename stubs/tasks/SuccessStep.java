package tasks;

public interface SuccessStep {
}
