// Stand-in for Google Mobile Ads' result sink (R8 name Li): keeps the outcomes handed over.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class Li implements pC {
    public final List<Object> outcomes = new ArrayList<>();

    @Override
    public synchronized void o1(Object outcome) {
        outcomes.add(outcome);
    }
}
