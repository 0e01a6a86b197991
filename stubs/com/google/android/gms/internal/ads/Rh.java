// Stand-in for the ads SDK's bundled media HorizontalTextInVerticalContextSpan (R8 name Rh).
package com.google.android.gms.internal.ads;

public final class Rh {
    public Rh() {
    }
}
