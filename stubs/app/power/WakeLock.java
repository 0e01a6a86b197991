// Stand-in for Play services' WakeLock (com.google.android.gms.stats, not served) under the name the merged
// runnable uses: a reference-counted PowerManager wake lock; SwitchTask kind 3 force-releases it on timeout.
package app.power;

import android.content.Context;
import android.os.PowerManager;

public final class WakeLock {
    public final Object lock = new Object();
    public final String tag;
    public int refCount;
    private final PowerManager.WakeLock wakeLock;

    public WakeLock(Context context, String tag) {
        this.tag = tag;
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        this.wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, tag);
        this.wakeLock.setReferenceCounted(false);
    }

    public boolean isHeld() {
        synchronized (lock) {
            return refCount > 0;
        }
    }

    /** Drops one hold; the system lock is let go with the last one. */
    public void release() {
        synchronized (lock) {
            if (refCount <= 0) {
                return;
            }
            refCount--;
            if (refCount == 0) {
                releaseNow();
            }
        }
    }

    /** Lets the system lock go and forgets every hold. */
    public void releaseNow() {
        synchronized (lock) {
            refCount = 0;
            if (wakeLock.isHeld()) {
                wakeLock.release();
            }
        }
    }
}
