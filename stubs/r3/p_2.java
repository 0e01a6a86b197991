// Stand-in for Play services' API client connection under an R8 name (r3.p_2): m = connection failed.
package r3;

import java.util.ArrayList;
import java.util.List;

public final class p_2 {
    public final List<p3.b_2> failures = new ArrayList<>();

    public void m(p3.b_2 result) {
        failures.add(result);
    }
}
