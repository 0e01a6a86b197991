package encoding;

public class ThreadPool {
}
