/*
 * A cmap subtable with no state of its own: it passes the leniency flag up and prints only its
 * class name.
 */
package app.cmap;

public final class BasicCmapSubtable extends CmapSubtable
{
    public BasicCmapSubtable(boolean isLenient)
    {
        super(isLenient);
    }

    @Override
    public final String toString()
    {
        StringBuilder b = new StringBuilder();
        b.append(BasicCmapSubtable.class.getName());
        return b.toString();
    }
}
