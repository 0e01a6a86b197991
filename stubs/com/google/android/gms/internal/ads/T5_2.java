// Stand-in for Google Mobile Ads' content hash thread (R8 name T5_2): p = start lock, a = started
// (stays set, a thread starts once). There is no page content to hash in this build, so the thread
// ends at once.
package com.google.android.gms.internal.ads;

public final class T5_2 extends Thread {
    public final Object p = new Object();
    public boolean a;

    public T5_2() {
        super("ContentHash");
        setDaemon(true);
    }

    @Override
    public void run() {
        // nothing to hash: no ad content is ever fetched here
        setName("ContentHash (idle)");
    }
}
