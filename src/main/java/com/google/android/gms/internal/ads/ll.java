/*
 * Builds an lo from a new vt made of adFormat.b, the context, loadId and a fresh U2.c1. It
 * registers a kl wrapping this object and the listener through l1, and then forwards a, b and i to
 * that lo; field a keeps the timestamp.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class ll implements il {
    public final lo b;
    public final long a;

    public ll(long timestamp, Context context, Un listener, nf adFormat, String loadId) {
        this.a = timestamp;
        nf adConfig = adFormat.b;
        // fails early on a null load id
        loadId.getClass();
        lo adClient = (lo) ((sD) new vt(adConfig, context, loadId, (new U2.c1())).c).g();
        b = adClient;
        adClient.l1(new kl(this, listener));
    }

    @Override
    public final void a() {
        b.u();
    }

    @Override
    public final void b(U2.Z0_2 zzl) {
        b.C1(zzl);
    }

    @Override
    public final void i() {
        C3.b_2 callback = new C3.b_2(null);
        b.y3(callback);
    }
}
