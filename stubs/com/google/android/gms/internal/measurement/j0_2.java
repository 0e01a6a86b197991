// Stand-in for the Firebase Analytics "set user id" job under its R8 name (kind 0): keeps the id on
// the client and logs it locally.
package com.google.android.gms.internal.measurement;

import android.util.Log;

public class j0_2 implements Runnable {
    public final g0_2 client;
    public final String value;
    public final int kind;

    public j0_2(g0_2 client, String value, int kind) {
        this.client = client;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        client.userId = value;
        Log.v(client.a, "Setting user id");
    }
}
