// Stand-in for kotlin.ranges.IntProgression/IntRange under an R8 name: new c_2(first, last, step); prints like
// Kotlin's ranges ("0..3" for step 1).
package Db;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

public final class c_2 {
    public final int first;
    public final int last;
    public final int step;

    public c_2(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    @Override
    public String toString() {
        if (step == 1) {
            return new IntRange(first, last).toString();
        }
        return IntProgression.Companion.fromClosedRange(first, last, step).toString();
    }
}
