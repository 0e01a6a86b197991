// Stand-in for Google Mobile Ads' ad web view interface (R8 name Je).
package com.google.android.gms.internal.ads;

import android.content.Context;

public interface Je {
    Context getContext();
}
