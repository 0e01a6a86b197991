// Stand-in for Google Play services' ApiException under the name the app uses: status.code is the
// status code of the failed call (16 = cancelled, 7 = network error).
package app.api;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public class ApiFailure extends ApiException {
    public final StatusCode status;

    public ApiFailure(Status status) {
        super(status);
        this.status = new StatusCode(status.getStatusCode());
    }

    public static final class StatusCode {
        public final int code;

        public StatusCode(int code) {
            this.code = code;
        }
    }
}
