// Stand-in for FontBox's GSUB LookupTable under its R8 name: b = lookup type, e = subtables.
package D9;

public class t_2 {
    public final int b;
    public final s_2[] e;

    public t_2(int lookupType, s_2[] subTables) {
        this.b = lookupType;
        this.e = subTables;
    }
}
