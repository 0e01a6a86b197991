// Stand-in for Crashlytics' settings-request HttpResponse (status code and body text), under the
// name the app uses.
package http;

public final class HttpResponse {
    public final int code;
    public final String body;

    public HttpResponse(int code, String body) {
        this.code = code;
        this.body = body;
    }
}
