package tasks;

public interface FailureListener {
}
