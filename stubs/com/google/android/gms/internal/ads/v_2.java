// Stand-in for Google Mobile Ads' overlay show task (R8 name v_2). The overlay service cannot be
// reached from this build, so running it reports error 8 to the callback.
package com.google.android.gms.internal.ads;

public final class v_2 implements Runnable {
    private final Kt client;
    private final Dt request;
    private final o8.c_2 callback;

    public v_2(Kt client, Dt request, o8.c_2 callback, int kind) {
        this.client = client;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        Kt.c.b("Overlay service unavailable for app %s", request.b);
        callback.a(8);
    }
}
