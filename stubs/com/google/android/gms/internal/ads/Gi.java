// Stand-in for a Google Mobile Ads listener type (R8 name Gi) registered with an executor (see Bi).
package com.google.android.gms.internal.ads;

public interface Gi {
}
