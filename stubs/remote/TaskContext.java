package remote;

public interface TaskContext {
}
