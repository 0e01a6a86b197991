// Stand-in for Google Mobile Ads' screen state observer (R8 name vs): whether the screen is off,
// and the listeners told of changes.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public final class vs {
    public static final vs d = new vs();

    /** Screen off. */
    public boolean b;
    /** Observing. */
    public boolean c = true;
    private final List<Listener> listeners = new ArrayList<>();

    private vs() {
    }

    public void add(Listener listener) {
        listeners.add(listener);
    }

    /** Tells the listeners the screen state when observing and the state changed. */
    public void a(boolean screenOff, boolean observing) {
        if (!observing || screenOff == b) {
            return;
        }
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onScreenStateChanged(screenOff);
        }
    }

    public interface Listener {
        void onScreenStateChanged(boolean screenOff);
    }
}
