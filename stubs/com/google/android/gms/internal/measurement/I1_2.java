// Stand-in for an R8-merged holder of the measurement SDK (Firebase Analytics is not served):
// a = the context it works for, c = the session it tracks; a() gives the measurement tracker.
package com.google.android.gms.internal.measurement;

import android.content.Context;

import tracking.Tracker;

public class I1_2 {
    public final Object a;
    public final Object c;
    public final Tracker tracker;

    public I1_2(Context context, Object session, Tracker tracker) {
        this.a = context;
        this.c = session;
        this.tracker = tracker;
    }

    public Tracker a() {
        return tracker;
    }
}
