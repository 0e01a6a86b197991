// Stand-in for Google Mobile Ads' shared executors (R8 name Ed): f = the background executor.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class Ed {
    public static final Executor f = Executors.newSingleThreadExecutor();

    private Ed() {
    }
}
