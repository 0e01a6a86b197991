/*
 * Cmap subtable that keeps a format number and a list of character ranges, and consults those
 * ranges only when lenient is set.
 */
package app.cmap;

import java.util.ArrayList;

public final class ExtendedRangeSubtable extends CmapSubtable
{
    public int format;
    public ArrayList<RangeRecord> ranges;

    public ExtendedRangeSubtable(boolean isLenient)
    {
        super(isLenient);
    }

    @Override
    public final int getGlyphIndex(int charCode)
    {
        // In lenient mode the first range containing charCode wins. For example, with startCode
        // 65, endCode 90 and startGlyphId 36, code 67 maps to 67 - 65 + 36 = 38. When not lenient,
        // or when no range matches, the inherited lookup decides.
        if (lenient)
        {
            for (RangeRecord range : ranges)
            {
                if (charCode >= range.startCode && charCode <= range.endCode)
                {
                    return charCode - range.startCode + range.startGlyphId;
                }
            }
        }
        return super.getGlyphIndex(charCode);
    }

    @Override
    public final String toString()
    {
        StringBuilder b = new StringBuilder();
        b.append(ExtendedRangeSubtable.class.getName());
        b.append("[format=");
        b.append(format);
        b.append("]");

        return b.toString();
    }
}
