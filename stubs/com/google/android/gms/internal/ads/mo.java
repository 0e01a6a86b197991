// Stand-in for the ads SDK's bundled media ParsableByteArray (R8 name mo): h = reset to data.
package com.google.android.gms.internal.ads;

public final class mo {
    public byte[] data = new byte[0];
    public int position;
    public int limit;

    public void h(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }
}
