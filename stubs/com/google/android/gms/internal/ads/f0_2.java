// Stand-in for the ads SDK's bundled media TrackOutput (R8 name f0_2): takes sample data and sample metadata.
package com.google.android.gms.internal.ads;

public interface f0_2 {
    /** sampleData */
    void f(int length, mo data);

    /** sampleMetadata */
    void a(long timeUs, int flags, int size, int offset, Object cryptoData);
}
