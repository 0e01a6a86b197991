// Stand-in for FontBox's GSUB FeatureTable under its R8 name: c = lookup list indices.
package D9;

public class p_2 {
    public final int[] c;

    public p_2(int[] lookupListIndices) {
        this.c = lookupListIndices;
    }
}
