// Stand-in for a Play services client under an R8 name (G6.e_2): c = its pending calls, each task
// source mapped to what it waits on; a finished call's source is removed.
package G6;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class e_2 {
    public final Map<Object, Object> c = new ConcurrentHashMap<>();
}
