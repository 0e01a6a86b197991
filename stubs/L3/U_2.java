// Stand-in for Google UMP's ConsentInformation implementation under an R8 name (L3.U_2), over the
// build's com.google.android.ump.ConsentInformation stand-in: b() = consent status, c() = whether an
// update was requested; h = the request parameters, b = the loader that runs updates (p = its
// executor), c.c = a form waiting to be shown (none in this build), g = a retry is running (guarded by e).
package L3;

import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import java.util.concurrent.atomic.AtomicReference;

public final class U_2 {
    public final Loader b;
    public final PendingForm c = new PendingForm();
    public final Object e = new Object();
    public boolean g;
    public final ConsentRequestParameters h = new ConsentRequestParameters.Builder().build();

    public U_2(Context context, A_2 executor) {
        this.b = new Loader(UserMessagingPlatform.getConsentInformation(context), executor);
    }

    public int b() {
        return b.info.getConsentStatus();
    }

    public boolean c() {
        return b() != ConsentInformation.STATUS_UNKNOWN;
    }

    /** A retry of the update has ended (successfully or not). */
    public void retryFinished() {
        synchronized (e) {
            g = false;
        }
    }

    /** Runs consent info updates. */
    public static final class Loader {
        public final ConsentInformation info;
        public final A_2 p;

        public Loader(ConsentInformation info, A_2 executor) {
            this.info = info;
            this.p = executor;
        }
    }

    /** A consent form waiting to be shown. */
    public static final class PendingForm {
        public final AtomicReference<j_2> c = new AtomicReference<>();
    }
}
