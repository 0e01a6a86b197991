// Stand-in for com.google.android.datatransport.runtime.backends.CreationContextFactory
// (package-private constructor in the library) under an R8 name: the context and the wall and
// monotonic clocks backends are created with.
package C2;

import android.content.Context;

import com.google.android.datatransport.runtime.time.Clock;

public final class d_2 {
    public final Context applicationContext;
    public final Clock wallClock;
    public final Clock monotonicClock;

    public d_2(Context applicationContext, Clock wallClock, Clock monotonicClock) {
        this.applicationContext = applicationContext;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
    }
}
