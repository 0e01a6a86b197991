/*
 * Option chosen by an int value, with static label and icon tables indexed by that value.
 * intervals lists the values 1 to 5 and 9, which are exactly the indexes with non-zero entries in
 * all three tables.
 */
package app.reminder2;

import app.model2.ValueHolder;

import app.util3.AndroidUtils;

public final class RepeatOption implements ValueHolder {

    public static final int[] intervals = new int[] {
            1, 2, 3, 4, 5, 9
    };

    public static final int[] labelIds = new int[] {
            0,
            2132017902,
            2132017901,
            2132017900,
            2132017904,
            2132017905,
            0,
            0,
            0,
            2132017903
    };

    public static final int[] iconIds = new int[] {
            0,
            2131231270,
            2131231212,
            2131231146,
            2131231758,
            2131231761,
            0,
            0,
            0,
            2131231658,
    };

    public static final int[] smallIconIds = new int[] {
            0,
            2131231269,
            2131231211,
            2131231145,
            2131231757,
            2131231760,
            0,
            0,
            0,
            2131231657,
    };

    /**
     * sid must lie in 0 to 9 or the array access throws; 0, 6, 7 and 8 give resource id 0.
     */
    public static String getLabel(int sid) {
        return AndroidUtils.getString(labelIds[sid]);
    }

    public final int value;
    public RepeatOption(int value) {
        this.value = value;
    }
    @Override
    public final Object getValue() {
        return value;
    }

}
