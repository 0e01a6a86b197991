// Stand-in for an R8-merged datatransport clock under an R8 name: kind 4 = UptimeClock
// (milliseconds since boot), handed on to the real clock.
package D4;

import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.time.UptimeClock;

public final class e_2 implements Clock {
    private static final UptimeClock UPTIME = new UptimeClock();

    public final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }

    @Override
    public long getTime() {
        return UPTIME.getTime();
    }
}
