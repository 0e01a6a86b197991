package analytics;

public interface AnalyticsCallback {
}
