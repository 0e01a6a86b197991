// Stand-in for Google Mobile Ads' IInitializationCallback (R8 name U9_2): W2 = onInitialized(adapter statuses).
package com.google.android.gms.internal.ads;

import java.util.List;

public interface U9_2 {
    void W2(List statuses);
}
