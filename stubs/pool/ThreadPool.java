package pool;

public class ThreadPool {
}
