package app.executor;

public class PoolItemFactory {
}
