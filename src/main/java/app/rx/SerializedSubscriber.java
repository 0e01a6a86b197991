/*
 * Wraps a downstream e_2 so its e, onError and b callbacks run one at a time even when several
 * threads call in. The first caller to find emitting false takes the emitter role and delivers
 * directly. Concurrent callers add their value or the completion marker to the shared queue under
 * the monitor and return. The emitter drains that queue until it finds it null. done is volatile
 * so the unlocked fast-path checks see a terminal event, and it is checked again inside the lock
 * because another thread may set it in between.
 */
package app.rx;

import E0.Q_2;

import La.e_2;

import Na.b_2;

import P3.z7_2;

import Qa.a_2;

import bb.d_2;

/**
 * Serializes calls to the downstream's callback methods so that multiple threads can assume
 * a single threaded nature of the downstream.
 */
public final class SerializedSubscriber implements e_2, b_2 {
    public final e_2 downstream;
    /**
     * Set in d only when a_2.f(upstream, s) returns true. Both a() and the null-value path call
     * through it, so d must run first.
     */
    public b_2 upstream;

    /** True while a thread is delivering values to the downstream. */
    public boolean emitting;

    /** If non-null, contains the pending values to be delivered. */
    public Q_2 queue;

    /** If true, onError or onComplete has been called. */
    public volatile boolean done;

    public SerializedSubscriber(e_2 actual) {
        this.downstream = actual;
    }

    @Override
    public void d(b_2 s) {
        if (a_2.f(upstream, s)) {
            upstream = s;
            downstream.d(this);
        }
    }

    @Override
    public void a() {
        upstream.a();
    }

    @Override
    public void e(Object data) {
        if (done) {
            return;
        }
        // A null value becomes a terminal error: upstream.a() is called first, then onError takes
        // the normal terminal path with a NullPointerException.
        if (data == null) {
            upstream.a();
            onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            return;
        }

        e_2 subscriber = this.downstream;

        synchronized (this) {
            if (done) {
                return;
            }
            // Another thread holds the emitter role, so the value is queued for it to deliver. The
            // queue is created lazily.
            if (emitting) {
                Q_2 q = queue;
                if (q == null) {
                    q = new Q_2(11);
                    queue = q;
                }
                q.a(data);
                return;
            }
            emitting = true;
        }

        // Delivered outside the lock so other threads can queue while the downstream runs.
        subscriber.e(data);

        for (;;) {
            Q_2 q;
            synchronized (this) {
                q = queue;
                // Clearing emitting in the same critical section that sees an empty queue means
                // any later value finds emitting false and delivers itself instead of being
                // stranded.
                if (q == null) {
                    emitting = false;
                    return;
                }
                // The whole queue is detached so the drain runs unlocked, and new arrivals start a
                // fresh queue.
                queue = null;
            }

            // drain the queued chunks: four slots each, the next chunk is linked in the fifth
            for (Object[] chunk = (Object[]) q.c; chunk != null; chunk = (Object[]) chunk[4]) {
                for (int i = 0; i < 4; i++) {
                    Object value = chunk[i];
                    if (value == null) {
                        break;
                    }
                    // A terminal marker returns with emitting still true, so no later caller can
                    // become emitter.
                    if (value == bb.e_2.COMPLETE) {
                        subscriber.b();
                        return;
                    }
                    if (value instanceof d_2) {
                        subscriber.onError(((d_2) value).a);
                        return;
                    }
                    subscriber.e(value);
                }
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        if (done) {
            z7_2.b(e);
            return;
        }
        boolean reportError;
        synchronized (this) {
            if (done) {
                reportError = true;
            } else {
                done = true;
                if (emitting) {
                    Q_2 q = queue;
                    if (q == null) {
                        q = new Q_2(11);
                        queue = q;
                    }
                    // the error takes the first slot, so it is delivered before any queued value
                    d_2 error = new d_2(e);
                    ((Object[]) q.c)[0] = error;
                    return;
                }

                emitting = true;
                reportError = false;
            }
        }

        // True only when another thread set done between the unlocked check and the lock. The
        // error then goes to z7_2.b instead of the downstream.
        if (reportError) {
            z7_2.b(e);
            return;
        }

        downstream.onError(e);
    }

    @Override
    public void b() {
        if (done) {
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }

            // The completion marker is queued behind pending values, so the emitter delivers them
            // before calling b.
            if (emitting) {
                Q_2 q = queue;
                if (q == null) {
                    q = new Q_2(11);
                    queue = q;
                }
                q.a(bb.e_2.COMPLETE);
                return;
            }

            done = true;
            emitting = true;
        }

        downstream.b();
    }
}
