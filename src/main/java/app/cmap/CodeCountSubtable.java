/*
 * Count-based cmap subtable that adds a format number and a code count to the position and
 * leniency state held by CountSubtableBase. Its toString prints both values along with the
 * inherited supplement array.
 */
package app.cmap;

import java.util.Arrays;

public final class CodeCountSubtable extends CountSubtableBase
{
    public int format;
    public int codeCount;

    @Override
    public final String toString()
    {
        StringBuilder b = new StringBuilder();
        b.append(CodeCountSubtable.class.getName());
        b.append("[format=");
        b.append(format);
        b.append(", nCodes=");
        b.append(codeCount);
        b.append(", supplement=");
        b.append(Arrays.toString(supplement));
        b.append("]");

        return b.toString();
    }

    public CodeCountSubtable(int pos, boolean isLenient)
    {
        super(pos, isLenient);
    }
}
