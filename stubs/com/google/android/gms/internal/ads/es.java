// Stand-in for Google Mobile Ads' ad session (R8 name es): a = finish the session.
package com.google.android.gms.internal.ads;

public final class es {
    public boolean finished;

    public void a() {
        finished = true;
    }
}
