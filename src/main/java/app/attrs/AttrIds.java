/*
 * Exposes one shared static array holding three int ids.
 */
package app.attrs;

public abstract class AttrIds {
    public static final int[] attrIds = {2130968703, 2130969043, 2130969652};
}
