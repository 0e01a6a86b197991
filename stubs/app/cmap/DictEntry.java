// Stand-in for FontBox's CFF DictData.Entry under a cleaner name: the operands of one DICT
// operator.
package app.cmap;

import java.util.ArrayList;
import java.util.List;

public class DictEntry {
    public final List<Number> values = new ArrayList<>();

    public Number getValue(int index) {
        return values.get(index);
    }
}
