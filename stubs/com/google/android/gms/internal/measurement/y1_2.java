// Stand-in for Gservices' shared cache under an R8 name: a = the process's cache state.
package com.google.android.gms.internal.measurement;

import com.google.android.gms.internal.ads.on;

public final class y1_2 {
    public static final on a = new on(new String[0], new i2_2(0));

    private y1_2() {
    }
}
