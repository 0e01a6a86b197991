// Stand-in for FontBox's GSUB CoverageTable under its R8 name: a = coverage index of a glyph, or a
// negative value when the glyph is not covered.
package D9;

import java.util.Arrays;

public class o_2 {
    private final int[] glyphs;

    public o_2(int[] sortedGlyphs) {
        this.glyphs = sortedGlyphs;
    }

    public int a(int glyphId) {
        return Arrays.binarySearch(glyphs, glyphId);
    }
}
