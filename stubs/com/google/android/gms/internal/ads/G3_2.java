// Stand-in for a Google Mobile Ads listener type (R8 name G3_2) that a registry (Fd) collects.
package com.google.android.gms.internal.ads;

public interface G3_2 {
}
