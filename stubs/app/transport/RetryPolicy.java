package app.transport;

public class RetryPolicy {
}
