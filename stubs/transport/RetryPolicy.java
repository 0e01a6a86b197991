package transport;

public class RetryPolicy {
}
