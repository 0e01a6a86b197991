// Stand-in for FontBox's GSUB FeatureRecord under its R8 name: a = feature tag, b = its feature
// table.
package D9;

public class q_2 {
    public final String a;
    public final p_2 b;

    public q_2(String tag, p_2 featureTable) {
        this.a = tag;
        this.b = featureTable;
    }
}
