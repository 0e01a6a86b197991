/*
 * Count-based cmap subtable that adds a format number and a range count to the position and
 * leniency state held by CountSubtableBase. Its toString prints both values along with the
 * inherited supplement array.
 */
package app.cmap;

import java.util.Arrays;

public final class RangeCountSubtable extends CountSubtableBase
{
    public int format;
    public int rangeCount;

    @Override
    public final String toString()
    {
        StringBuilder b = new StringBuilder();
        b.append(RangeCountSubtable.class.getName());
        b.append("[format=");
        b.append(format);
        b.append(", nRanges=");
        b.append(rangeCount);
        b.append(", supplement=");
        b.append(Arrays.toString(supplement));
        b.append("]");

        return b.toString();
    }

    public RangeCountSubtable(int pos, boolean isLenient)
    {
        super(pos, isLenient);
    }
}
