// Stand-in for FontBox's GSUB LangSysTable under its R8 name: a = required feature index (65535
// for none), b = feature indices.
package D9;

public class r_2 {
    public final int a;
    public final int[] b;

    public r_2(int requiredFeatureIndex, int[] featureIndices) {
        this.a = requiredFeatureIndex;
        this.b = featureIndices;
    }
}
