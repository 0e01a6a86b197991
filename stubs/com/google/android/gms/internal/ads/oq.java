// Stand-in for Google Mobile Ads' JavaScript session server (R8 name oq): c = its session service.
package com.google.android.gms.internal.ads;

public final class oq {
    public final Object c;

    public oq(Object sessionService) {
        this.c = sessionService;
    }
}
