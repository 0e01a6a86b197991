// Stand-in for a Google Play services shared state object (R8 name on): the Gservices value cache
// (p, q, s, x, y maps, change flag c, generation token z_3, bulk-load flag a, prefixes E, loader F),
// and a service connection's task queue (f).
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

public final class on {
    public Object p;
    public final Object c = new AtomicBoolean();
    public Object z_3;
    public final Object q = new HashMap<String, Boolean>();
    public final Object s = new HashMap<String, Integer>();
    public final Object x = new HashMap<String, Long>();
    public final Object y = new HashMap<String, Float>();
    public boolean a;
    public final Object E;
    public final Object F;
    private final Executor executor = Executors.newSingleThreadExecutor();

    public on(String[] prefixes, Object loader) {
        this.E = prefixes;
        this.F = loader;
    }

    /** Runs a service task in order on the connection's thread. */
    public void f(Runnable task) {
        executor.execute(task);
    }
}
