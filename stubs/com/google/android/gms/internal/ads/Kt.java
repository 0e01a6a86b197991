// Stand-in for Google Mobile Ads' overlay service client (R8 name Kt). The overlay service cannot be
// reached from this build, so the client has no connection (a stays null).
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

import java.util.List;

public final class Kt {
    /** Logger. */
    public static final Logger c = new Logger("OverlayDisplayService");
    /** Service connection, null without an overlay service. */
    public final on a;
    public final Context context;

    public Kt(Context context) {
        this.context = context;
        this.a = null;
    }

    /**
     * Checks that at least one id is present; otherwise logs message, reports error 8 to the
     * callback and returns false.
     */
    public static boolean c(o8.c_2 callback, String message, List<String> ids) {
        for (String id : ids) {
            if (id != null && !id.isEmpty()) {
                return true;
            }
        }
        c.b(message);
        callback.a(8);
        return false;
    }

    /** Formatting logger. */
    public static final class Logger {
        private final String tag;

        Logger(String tag) {
            this.tag = tag;
        }

        public void b(String format, Object... args) {
            Log.e(tag, args.length == 0 ? format : String.format(format, args));
        }
    }
}
