/*
 * Holds an ad unit id, a request, a params string and its Ml owner, and hands them back to that
 * owner. b passes the error, converted by Ml.Y3, to Z3 along with params; j passes the request,
 * the id and params to V3.
 */
package com.google.android.gms.internal.ads;

public final class Il extends O2.b_2 {
    public final String a;
    public final O2.g_2 c;
    public final String p;
    public final Ml q;

    public Il(Ml ml, String adUnitId, O2.g_2 request, String params) {
        this.a = adUnitId;
        this.c = request;
        this.p = params;
        q = ml;
    }

    @Override
    public final void b(O2.j_2 error) {
        Ml owner = this.q;
        String str = Ml.Y3(error);
        String params = this.p;
        owner.Z3(str, params);
    }

    @Override
    public final void j() {
        O2.g_2 request = this.c;
        String params = this.p;
        q.V3(request, a, params);
    }
}
