// Stand-in for the ads SDK's bundled media marker interface (R8 name rl) for cue and data buffers.
package com.google.android.gms.internal.ads;

public interface rl {
}
