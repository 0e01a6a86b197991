// Stand-in for Google Mobile Ads' listener-with-executor pair (R8 name Bi).
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class Bi {
    public final Object listener;
    public final Executor executor;

    public Bi(Object listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }
}
