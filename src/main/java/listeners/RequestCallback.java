package listeners;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import app.callback.TaskCallback;

/**
 * Kind 8 is the splash screen's consent update failure listener: a failed update still lets the
 * splash go on, as a finished one does.
 */
public final class RequestCallback implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final Object target;
    public final int kind;

    public RequestCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
        ((TaskCallback) target).resumeSplash();
    }
}
