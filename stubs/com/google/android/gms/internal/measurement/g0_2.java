// Stand-in for the Firebase Analytics client (the measurement SDK's zzdf) under its R8 name (Firebase
// Analytics is not served): a = log tag, e = registered event listeners with their wrappers,
// i = the measurement service once connected (never, here), f runs a job on the client's thread.
// The user id it is given is kept in userId.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class g0_2 {
    public final String a = "FA";
    public final List e = new ArrayList();
    public Service i;
    public volatile String userId;
    public final List<e0_2> listeners = new ArrayList<>();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public void f(Runnable job) {
        executor.execute(job);
    }

    /** Stand-in for the measurement service interface. */
    public interface Service {
        void registerOnMeasurementEventListener(e0_2 listener) throws RemoteException;
    }
}
