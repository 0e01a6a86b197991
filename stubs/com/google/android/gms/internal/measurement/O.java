// Stand-in for the measurement SDK's evaluator helpers under an R8 name: g checks a scope is given;
// k turns a number into an int (NaN and infinities give 0, as in ECMAScript ToInt32).
package com.google.android.gms.internal.measurement;

import com.google.android.gms.internal.ads.cd;

public final class O {
    private O() {
    }

    public static void g(cd scope) {
        if (scope == null) {
            throw new IllegalArgumentException("Scope is null");
        }
    }

    public static int k(Double value) {
        if (value == null || value.isNaN() || value.isInfinite() || value == 0.0d) {
            return 0;
        }
        double truncated = Math.signum(value) * Math.floor(Math.abs(value));
        return (int) (long) (truncated % 4294967296.0d);
    }
}
