// Stand-in for FontBox's GSUB single-substitution subtable under its R8 name: b = coverage,
// a = the substitute of a covered glyph (format 1 adds a delta, format 2 reads the array).
package D9;

public class s_2 {
    public final o_2 b;
    private final int delta;
    private final int[] substitutes;

    public s_2(o_2 coverage, int delta, int[] substitutes) {
        this.b = coverage;
        this.delta = delta;
        this.substitutes = substitutes;
    }

    public int a(int glyphId, int coverageIndex) {
        if (coverageIndex < 0) {
            return glyphId;
        }
        if (substitutes == null) {
            return glyphId + delta;
        }
        return coverageIndex < substitutes.length ? substitutes[coverageIndex] : glyphId;
    }
}
