// Stand-in for OkHttp's Request under a cleaner name (a streaming chat request); wraps the real request.
package crashlytics.session;

import okhttp3.Request;

public class StreamRequest {
    public final Request request;

    public StreamRequest(Request request) {
        this.request = request;
    }
}
