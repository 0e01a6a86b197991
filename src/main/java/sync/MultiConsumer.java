package sync;

public class MultiConsumer {
}
