package app.metrics;

public class StorageStats {
}
