// Stand-in for Google Mobile Ads' queued service call (R8 name Nt): runs the task on the connection.
package com.google.android.gms.internal.ads;

public final class Nt implements Runnable {
    private final on connection;
    private final Runnable task;

    public Nt(on connection, Runnable task, int kind) {
        this.connection = connection;
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}
