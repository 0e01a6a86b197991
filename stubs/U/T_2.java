// Stand-in for androidx.core.view.ViewCompat's static map under an R8 name (a = the view map the
// app reads before ViewCompat calls).
package U;

import java.util.WeakHashMap;

public final class T_2 {

    public static final WeakHashMap a = new WeakHashMap();

    private T_2() {
    }
}
