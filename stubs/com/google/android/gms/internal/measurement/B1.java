// Stand-in for Gservices' cache observer under an R8 name: a change of the provider marks the cache
// (held in the shared state's change flag c) stale.
package com.google.android.gms.internal.measurement;

import android.database.ContentObserver;

import java.util.concurrent.atomic.AtomicBoolean;

import com.google.android.gms.internal.ads.on;

public class B1 extends ContentObserver {
    public final on state;
    public final int kind;

    public B1(on state, int kind) {
        super(null);
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void onChange(boolean selfChange) {
        ((AtomicBoolean) state.c).set(true);
    }
}
