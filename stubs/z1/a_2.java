// Stand-in for Play Billing's BillingClientImpl (R8 name z1.a_2). Play Billing is not part of this
// build, so the client never gets a working connection to the store service: it stays not ready,
// every query ends in a failure result, and no purchase is ever reported (the app stays unpaid).
package z1;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.internal.play_billing.B0_2;
import com.google.android.gms.internal.play_billing.E0_2;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import app.banner.ServiceHolder;

public final class a_2 {
    /** Connection state: 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public volatile int a;
    /** Library version sent to the store. */
    public final String b = "7.0.0";
    /** Handler on the main looper for results. */
    public final Handler c = new Handler(Looper.getMainLooper());
    /** Broadcast side holding the purchases-updated listener. */
    public final Updates d;
    /** Application context. */
    public final Context e;
    /** Service connection while binding. */
    public i_2 h;
    // Features reported by a connected service; never connected here, so all stay false.
    public boolean i;
    public boolean k;
    public boolean l;
    public boolean m;
    public boolean n;
    public boolean o;
    public boolean p;
    public boolean q;
    public boolean r;
    public boolean v;
    /** Pending-purchases parameters. */
    public final ua.c_2 u;
    private ExecutorService executor;

    public a_2(ua.c_2 pendingParams, Context context, ServiceHolder listener) {
        this.u = pendingParams;
        this.e = context.getApplicationContext();
        this.d = new Updates(listener);
    }

    /** isReady: true only while connected to the service. */
    public boolean a() {
        return a == 2;
    }

    /** Hands a result without purchases to the purchases-updated listener. */
    public void b(g5.a_2 result) {
        if (d.p != null) {
            c.post(() -> d.p.handlePurchases(result, null));
        }
    }

    /**
     * Runs call on the client's worker thread. When it has not finished after timeoutMillis, it
     * is cancelled and onTimeout is posted to handler. Returns null when the client is closed.
     */
    public Future c(Callable call, long timeoutMillis, Runnable onTimeout, Handler handler) {
        if (a == 3) {
            return null;
        }
        synchronized (this) {
            if (executor == null) {
                executor = Executors.newCachedThreadPool();
            }
        }
        Future future = executor.submit(call);
        handler.postDelayed(() -> {
            if (!future.isDone() && !future.isCancelled()) {
                future.cancel(true);
                Log.w("BillingClient", "Async task is taking too long, cancel it!");
                if (onTimeout != null) {
                    onTimeout.run();
                }
            }
        }, (long) (timeoutMillis * 0.95d));
        return future;
    }

    /** Logs a failed call. */
    public void d(B0_2 event) {
        Log.w("BillingClient", String.valueOf(event));
    }

    /** Logs a successful call. */
    public void e(E0_2 event) {
        Log.v("BillingClient", String.valueOf(event));
    }

    /** Holds the purchases-updated listener. */
    public static final class Updates {
        public final ServiceHolder p;

        public Updates(ServiceHolder p) {
            this.p = p;
        }
    }
}
