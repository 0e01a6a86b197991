// Stand-in for the ads SDK's bundled media CueGroup (R8 name R1_2): cues, presentation time, duration.
package com.google.android.gms.internal.ads;

public final class R1_2 {
    public final Ju a;
    /** Presentation time in microseconds, or C.TIME_UNSET. */
    public final long b;
    public final long c;

    public R1_2(Ju cues, long presentationTimeUs, long durationUs) {
        this.a = cues;
        this.b = presentationTimeUs;
        this.c = durationUs;
    }
}
