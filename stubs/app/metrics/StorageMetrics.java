package app.metrics;

public class StorageMetrics {
}
