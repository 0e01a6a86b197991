// Stand-in for the ads SDK's bundled media SubtitleTranscodingTrackOutput (R8 name X1): the output
// track a, its scratch buffer c and the current format h.
package com.google.android.gms.internal.ads;

public final class X1 {
    public final f0_2 a;
    public final mo c = new mo();
    public Format h;

    public X1(f0_2 delegate) {
        this.a = delegate;
    }

    /** The track format: r = subsample offset in microseconds. */
    public static final class Format {
        public final long r;

        public Format(long subsampleOffsetUs) {
            this.r = subsampleOffsetUs;
        }
    }
}
