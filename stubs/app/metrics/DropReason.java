package app.metrics;

public class DropReason {
}
