// Stand-in for the ads SDK's bundled media listener (R8 name IE): b = event with its source, flags and size.
package com.google.android.gms.internal.ads;

public interface IE {
    void b(HE source, int flags, long size);
}
