package cancellation;

public class CancelToken {
}
