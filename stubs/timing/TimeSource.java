// Stand-in for datatransport's clock modules under a cleaner name (kind 4 = wall time); it is a real Clock.
package timing;

import com.google.android.datatransport.runtime.time.Clock;

public class TimeSource implements Clock {
    public final int kind;

    public TimeSource(int kind) {
        this.kind = kind;
    }

    @Override
    public long getTime() {
        return System.currentTimeMillis();
    }
}
