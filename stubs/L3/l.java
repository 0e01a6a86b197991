// Stand-in for Google UMP's consent form manager under an R8 name (L3.l): d = the loaded form (none is
// ever loaded in this build, consent is not required), b = the executor form work runs on.
package L3;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class l {
    public final AtomicReference<j_2> d = new AtomicReference<>();
    public final Executor b;

    public l(Executor executor) {
        this.b = executor;
    }
}
