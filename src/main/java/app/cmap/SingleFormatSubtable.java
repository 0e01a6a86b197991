/*
 * Cmap subtable that stores and prints only a format number; its lookup behaviour is whatever it
 * inherits from CmapSubtable.
 */
package app.cmap;

public final class SingleFormatSubtable extends CmapSubtable
{
    public int format;

    public SingleFormatSubtable(boolean isLenient)
    {
        super(isLenient);
    }

    @Override
    public final String toString()
    {
        StringBuilder b = new StringBuilder();
        b.append(SingleFormatSubtable.class.getName());
        b.append("[format=");
        b.append(format);
        b.append("]");

        return b.toString();
    }
}
