/*
 * Cmap subtable that maps character codes to glyph ids through a list of ranges, scanned whether
 * or not lenient is set.
 */
package app.cmap;

import java.util.ArrayList;

public final class RangeSubtable extends CmapSubtable
{
    public int format;
    public ArrayList<RangeRecord> ranges;

    public RangeSubtable(boolean isLenient)
    {
        super(isLenient);
    }

    @Override
    public final int getGlyphIndex(int charCode)
    {
        // The first range containing charCode wins, and the offset from startCode is added to
        // startGlyphId. Codes outside every range go to the inherited lookup.
        for (RangeRecord range : ranges)
        {
            if (charCode >= range.startCode && charCode <= range.endCode)
            {
                return charCode - range.startCode + range.startGlyphId;
            }
        }
        return super.getGlyphIndex(charCode);
    }

    @Override
    public final String toString()
    {
        StringBuilder b = new StringBuilder();
        b.append(RangeSubtable.class.getName());
        b.append("[format=");
        b.append(format);
        b.append("]");

        return b.toString();
    }
}
