/*
 * Holds a selectable walk goal made of a number and a unit code, with preset lists of minute and
 * distance values that both end in 0. For the label, value 0 gets its own fixed string whatever
 * the unit. Unit 1 appends the current distance unit, and any other unit appends a second fixed
 * string. Two options are equal only when both value and unit match.
 */
package walk;

import app.dateformat.UnitConverter;
import app.model2.ValueHolder;
import app.util3.AndroidUtils;

public final class WalkTargetOption implements ValueHolder {

    public final static int[] MINUTE_OPTIONS =
            {10, 20, 30, 40, 60, 90, 120, 0};

    public final static int[] DISTANCE_OPTIONS =
            {1, 2, 3, 5, 10, 0};

    public final int value;
    public final int unit;

    // unit : 1 (distance)
    public WalkTargetOption(int value, int unit) {
        this.value = value;
        this.unit = unit;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    public final String getLabel() {
        if (value == 0) {
            return AndroidUtils.getString(2132017897);
        }
        if (unit == 1) {
            return value + " " + UnitConverter.getDistanceUnit();
        }
        return value + " " + AndroidUtils.getString(2132017792);
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof WalkTargetOption)) return false;
        WalkTargetOption wo = (WalkTargetOption) o;
        return (wo.value == value) && (wo.unit == unit);
    }

}
