package app.metrics;

public class LogEventDroppedBatch {
}
