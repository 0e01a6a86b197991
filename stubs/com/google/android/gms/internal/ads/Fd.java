// Stand-in for a Google Mobile Ads listener registry (R8 name Fd): b = add listener.
package com.google.android.gms.internal.ads;

import java.util.concurrent.CopyOnWriteArrayList;

public final class Fd {
    public final CopyOnWriteArrayList<G3_2> listeners = new CopyOnWriteArrayList<>();

    public void b(G3_2 listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }
}
