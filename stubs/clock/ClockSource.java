// Stand-in for datatransport's clock modules under a cleaner name (kind 4 = uptime); it is a real Clock.
package clock;

import android.os.SystemClock;

import com.google.android.datatransport.runtime.time.Clock;

public class ClockSource implements Clock {
    public final int kind;

    public ClockSource(int kind) {
        this.kind = kind;
    }

    @Override
    public long getTime() {
        return SystemClock.elapsedRealtime();
    }
}
