// Stand-in for Play In-App Review's request callback: completes the review task with the review
// info the service sends back, or with a failure. Run as the deferred request of a service connection;
// the review service's binder interface is not part of this build, so running it fails the request.
package review;

import android.app.PendingIntent;
import android.os.Bundle;

import com.google.android.gms.common.api.Status;

import deferred.DeferredBinding;
import tasks.TaskSource;

public class ReviewRequestCallback extends DeferredBinding {
    public final ReviewService service;
    public final TaskSource resultSource;
    public final TaskSource failureSource;

    public ReviewRequestCallback(ReviewService service, TaskSource resultSource, TaskSource failureSource) {
        super(failureSource);
        this.service = service;
        this.resultSource = resultSource;
        this.failureSource = failureSource;
    }

    /** The service's answer: the confirmation intent, or an error code. */
    public void onGetLaunchReviewFlowInfo(Bundle bundle) {
        PendingIntent confirmation = bundle.getParcelable("confirmation_intent");
        if (confirmation == null) {
            int code = bundle.getInt("error_code", -100);
            failureSource.setException(new ReviewFailure(new Status(code, "Review Error(" + code + ")")));
            return;
        }
        resultSource.setResult(confirmation);
    }

    @Override
    public void execute() {
        failureSource.e(new ReviewFailure(new Status(-1, "Review Error(-1): the review service is not available")));
    }
}
