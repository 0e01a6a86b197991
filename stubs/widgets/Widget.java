// Stand-in for ConstraintLayout's ConstraintWidget under a cleaner name; it is the real widget, with
// its dimension behaviours read as ints (ordinal + 1: 1 = fixed, 2 = wrap content, 3 = match
// constraint, 4 = match parent) and its resolved match-constraint modes.
package widgets;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

public class Widget extends ConstraintWidget {

    public int[] getDimensionBehaviors() {
        return new int[] {mListDimensionBehaviors[0].ordinal() + 1, mListDimensionBehaviors[1].ordinal() + 1};
    }

    public int[] getMatchConstraintModes() {
        return mResolvedMatchConstraintDefault;
    }
}
