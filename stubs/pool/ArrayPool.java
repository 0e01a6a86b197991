package pool;

public class ArrayPool {
}
