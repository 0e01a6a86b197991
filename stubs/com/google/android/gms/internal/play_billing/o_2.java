// Stand-in for Play Billing's internal logger and bundle reader (R8 name play_billing.o_2).
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.util.Log;

public final class o_2 {
    /** Number of processors, as the library reads it at start. */
    public static final int a = Runtime.getRuntime().availableProcessors();

    private o_2() {
    }

    /** Response code of a service bundle; 6 (error) when missing. */
    public static int a(String tag, Bundle bundle) {
        if (bundle == null) {
            e(tag, "Unexpected null bundle received!");
            return 6;
        }
        Object code = bundle.get("RESPONSE_CODE");
        if (code == null) {
            d(tag, "getResponseCodeFromBundle() got null response code, assuming OK");
            return 0;
        }
        if (code instanceof Integer) {
            return (Integer) code;
        }
        e(tag, "Unexpected type for bundle response code: " + code.getClass().getName());
        return 6;
    }

    /** Debug message of a service bundle; "" when missing. */
    public static String c(String tag, Bundle bundle) {
        if (bundle == null) {
            e(tag, "Unexpected null bundle received!");
            return "";
        }
        Object message = bundle.get("DEBUG_MESSAGE");
        if (message == null) {
            d(tag, "getDebugMessageFromBundle() got null response code, assuming OK");
            return "";
        }
        if (message instanceof String) {
            return (String) message;
        }
        e(tag, "Unexpected type for debug message: " + message.getClass().getName());
        return "";
    }

    /** The billing result an activity result intent carries; 6 (error) without one. */
    public static g5.a_2 b(android.content.Intent intent, String tag) {
        if (intent == null) {
            e(tag, "Got null intent!");
            return new g5.a_2(6, "An internal error occurred.");
        }
        Bundle extras = intent.getExtras();
        return new g5.a_2(a(tag, extras), c(tag, extras));
    }

    public static void d(String tag, String msg) {
        if (Log.isLoggable(tag, Log.VERBOSE)) {
            Log.v(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (Log.isLoggable(tag, Log.WARN)) {
            Log.w(tag, msg);
        }
    }

    public static void f(String tag, String msg, Throwable th) {
        if (Log.isLoggable(tag, Log.WARN)) {
            Log.w(tag, msg, th);
        }
    }
}
