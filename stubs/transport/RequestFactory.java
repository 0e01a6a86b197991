// Stand-in for Crashlytics' HttpRequestFactory under a cleaner name (Crashlytics is not served; the
// settings request is built by the app's own code).
package transport;

public class RequestFactory {
}
