// Stand-in for datatransport's client-metrics GlobalMetrics under a cleaner name.
package app.metrics;

public class StorageMetrics {
    public final StorageStats storageMetrics;

    public StorageMetrics(StorageStats storageMetrics) {
        this.storageMetrics = storageMetrics;
    }
}
