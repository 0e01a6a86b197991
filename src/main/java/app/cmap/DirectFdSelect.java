/*
 * Maps a glyph id directly to an entry of the fds array, one entry per glyph.
 */
package app.cmap;

import java.util.Arrays;

public final class DirectFdSelect extends FdSelect
{
    public int[] fds;

    @Override
    public final int getFdForGlyph(int gid)
    {
        // Glyph ids at or past the end of the array fall back to 0. For example, with fds = {1,
        // 3}, gid 1 gives 3 and gid 5 gives 0.
        if (gid < fds.length)
        {
            return fds[gid];
        }
        else
        {
            return 0;
        }
    }

    @Override
    public final String toString()
    {
        StringBuilder b = new StringBuilder();
        b.append(DirectFdSelect.class.getName());
        b.append("[fds=");
        b.append(Arrays.toString(fds));
        b.append("]");

        return b.toString();
    }
}
