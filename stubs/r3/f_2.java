// Stand-in for Play services' GoogleApiManager under an R8 name (r3.f_2): J = its handler, F = connections by key.
package r3;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class f_2 {
    public final Handler J = new Handler(Looper.getMainLooper());
    public final Map<b_2, p_2> F = new ConcurrentHashMap<>();
}
