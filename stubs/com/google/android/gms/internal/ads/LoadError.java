// Stand-in for the ads SDK's bundled VolleyError: a failed network load.
package com.google.android.gms.internal.ads;

public class LoadError extends Exception {
    public LoadError(String message) {
        super(message);
    }

    public LoadError(Throwable cause) {
        super(cause);
    }
}
