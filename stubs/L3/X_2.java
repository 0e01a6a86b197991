// Stand-in for an R8-merged Google UMP Runnable under an R8 name (L3.X_2). Kinds:
// 0 = request a consent info update through the loader (L3.U_2.Loader) for the activity with the
//     given parameters; the listeners are called on the main thread.
package L3;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;

import ads.ConsentInfoListener;

public final class X_2 implements Runnable {
    public final U_2.Loader loader;
    public final Activity activity;
    public final ConsentRequestParameters params;
    public final ConsentInfoListener onSuccess;
    public final ConsentInformation.OnConsentInfoUpdateFailureListener onFailure;
    public final int kind;

    public X_2(U_2.Loader loader, Activity activity, ConsentRequestParameters params, ConsentInfoListener onSuccess,
            ConsentInformation.OnConsentInfoUpdateFailureListener onFailure, int kind) {
        this.loader = loader;
        this.activity = activity;
        this.params = params;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.kind = kind;
    }

    @Override
    public void run() {
        loader.info.requestConsentInfoUpdate(activity, params, onSuccess, onFailure);
    }
}
