// Stand-in for the ads SDK's bundled mp4parser MovieHeaderBox ("mvhd", R8 name T3_2): H = timescale, I = duration.
package com.google.android.gms.internal.ads;

public final class T3_2 extends R3_2 {
    public final long H;
    public final long I;

    public T3_2(long timescale, long duration) {
        super("mvhd");
        this.H = timescale;
        this.I = duration;
    }
}
