package app.metrics;

public class LogEventDropped {
}
