// Stand-in for FontBox's GSUB feature ordering under its R8 name (kind 0): feature records sort by
// the position of their tag in the enabled-feature list.
package D9;

import java.util.Comparator;
import java.util.List;

public class n_2 implements Comparator {
    public final List order;
    public final int kind;

    public n_2(List order, int kind) {
        this.order = order;
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return Integer.compare(order.indexOf(((q_2) first).a), order.indexOf(((q_2) second).a));
    }
}
