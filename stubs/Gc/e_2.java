// Stand-in for an R8-merged datatransport clock under an R8 name: kind 4 = WallTimeClock (wall-clock milliseconds).
package Gc;

import com.google.android.datatransport.runtime.time.Clock;

public final class e_2 implements Clock {
    public final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }

    @Override
    public long getTime() {
        return System.currentTimeMillis();
    }
}
