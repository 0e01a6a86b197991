package runtime;

public class RetryPolicy {
}
