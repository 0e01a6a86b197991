/*
 * Maps a glyph id to an fd value using the first nbRanges entries of range3. Each entry holds its
 * first glyph in left and its fd in top, and sentinel bounds the last range.
 */
package app.cmap;

import java.util.Arrays;

public final class RangeFdSelect extends FdSelect
{
    public int format;
    public int nbRanges;
    public ViewOffsetHelper[] range3;
    public int sentinel;

    @Override
    public final int getFdForGlyph(int gid)
    {
        // Ranges are expected in ascending order of first glyph. Range i answers when it starts at
        // or before gid and the next range starts after gid; the last range answers only below
        // sentinel and gives -1 otherwise. For example, ranges (0, fd 2) and (10, fd 5) with
        // sentinel 20 give 5 for gid 12 and -1 for gid 25. A gid before the first range gives 0.
        for (int i = 0; i < nbRanges; i++)
        {
            if (range3[i].left <= gid)
            {
                if (i + 1 >= nbRanges)
                {
                    if (sentinel > gid)
                    {
                        return range3[i].top;
                    }
                    else
                    {
                        return -1;
                    }
                }
                else if (range3[i + 1].left > gid)
                {
                    return range3[i].top;
                }
            }
        }
        return 0;
    }

    @Override
    public final String toString()
    {
        StringBuilder b = new StringBuilder();
        b.append(RangeFdSelect.class.getName());
        b.append("[format=");
        b.append(format);

        b.append(" nbRanges=");
        b.append(nbRanges);

        b.append(", range3=");
        b.append(Arrays.toString(range3));

        b.append(" sentinel=");
        b.append(sentinel);

        b.append("]");

        return b.toString();
    }
}
