// Stand-in for the Play Install Referrer client (InstallReferrerClientImpl). The referrer service
// protocol is not part of this build: the client can bind, but the service is never usable, so
// setup ends with "service unavailable" and no referrer is read.
package referrer;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;

public final class Session {
    /** State: 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int b;
    /** Application context. */
    public final Object c;
    /** Referrer service, set only on a usable connection. */
    public Object d;
    /** Service connection while bound. */
    public ServiceConnection e;

    public Session(Context context) {
        this.c = context.getApplicationContext();
    }

    /** getInstallReferrer: needs a connected service. */
    public Details fetch() {
        if (b != 2 || d == null || e == null) {
            throw new IllegalStateException("Service not connected. Please start a connection before using the service.");
        }
        throw new IllegalStateException("Install referrer service unavailable.");
    }

    /** endConnection: unbinds and closes the client. */
    public void release() {
        b = 3;
        if (e != null) {
            try {
                ((Context) c).unbindService(e);
            } catch (IllegalArgumentException ignored) {
                // not bound
            }
            e = null;
        }
        d = null;
    }

    /** ReferrerDetails: the referrer bundle. */
    public static final class Details {
        public final Bundle payload;

        public Details(Bundle payload) {
            this.payload = payload;
        }
    }
}
