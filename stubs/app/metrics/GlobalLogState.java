package app.metrics;

public class GlobalLogState {
}
