// Stand-in for FontBox's CFF built-in encoding base under a cleaner name: pos is where the table
// starts, supplement the extra code-to-name pairs.
package app.cmap;

public abstract class CountSubtableBase {
    public final int pos;
    public final boolean lenient;
    public int[] supplement = new int[0];

    public CountSubtableBase(int pos, boolean isLenient) {
        this.pos = pos;
        this.lenient = isLenient;
    }
}
