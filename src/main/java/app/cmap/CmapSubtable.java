/*
 * Common base for the cmap subtables, which only forwards the leniency flag to SubtableBase.
 */
package app.cmap;

public abstract class CmapSubtable extends SubtableBase
{
    public CmapSubtable(boolean isLenient)
    {
        super(isLenient);
    }
}
