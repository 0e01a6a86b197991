package transport;

public class RequestFactory {
}
