// Stand-in for Play services' ApiException under a cleaner name; it is the real exception, with the
// status code also readable as status.statusCode.
package app.service;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public class ServiceException extends ApiException {
    public final StatusCode status;

    public ServiceException(Status status) {
        super(status);
        this.status = new StatusCode(status.getStatusCode());
    }

    public static final class StatusCode {
        public final int statusCode;

        public StatusCode(int statusCode) {
            this.statusCode = statusCode;
        }
    }
}
