// Stand-in for Play In-App Review's ReviewException: a failed review request with its status.
package review;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public class ReviewFailure extends ApiException {
    public ReviewFailure(Status status) {
        super(status);
    }
}
