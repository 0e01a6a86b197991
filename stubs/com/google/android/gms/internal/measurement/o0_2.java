// Stand-in for the Firebase Analytics "register listener" job under its R8 name: adds the wrapper to
// the client's listeners on the client's thread.
package com.google.android.gms.internal.measurement;

public class o0_2 implements Runnable {
    public final g0_2 client;
    public final e0_2 wrapper;

    public o0_2(g0_2 client, e0_2 wrapper) {
        this.client = client;
        this.wrapper = wrapper;
    }

    @Override
    public void run() {
        synchronized (client.listeners) {
            client.listeners.add(wrapper);
        }
    }
}
