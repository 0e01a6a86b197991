package pool;

public class ObjectPool {
}
