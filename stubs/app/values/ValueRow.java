// Stand-in for androidx.constraintlayout.core.PriorityGoalRow under a cleaner name.
package app.values;

import androidx.constraintlayout.core.Cache;
import androidx.constraintlayout.core.PriorityGoalRow;

public class ValueRow extends PriorityGoalRow {
    public ValueRow(Cache cache) {
        super(cache);
    }
}
