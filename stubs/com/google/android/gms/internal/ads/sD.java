// Stand-in for Google Mobile Ads' lazy provider (R8 name sD): g = get, made once.
package com.google.android.gms.internal.ads;

import java.util.function.Supplier;

public final class sD {
    private final Supplier<Object> factory;
    private Object value;

    public sD(Supplier<Object> factory) {
        this.factory = factory;
    }

    public synchronized Object g() {
        if (value == null) {
            value = factory.get();
        }
        return value;
    }
}
