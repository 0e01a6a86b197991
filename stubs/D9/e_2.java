// Stand-in for FontBox's CmapSubtable under its R8 name, handing on to the real subtable:
// e = getGlyphId, b = getCharCodes (null when the glyph has none).
package D9;

import com.tom_roush.fontbox.ttf.CmapSubtable;

import java.util.ArrayList;
import java.util.List;

public class e_2 implements c_2 {
    public final CmapSubtable subtable;

    public e_2(CmapSubtable subtable) {
        this.subtable = subtable;
    }

    @Override
    public int e(int codePoint) {
        return subtable.getGlyphId(codePoint);
    }

    @Override
    public ArrayList b(int glyphId) {
        List<Integer> codes = subtable.getCharCodes(glyphId);
        return codes == null ? null : new ArrayList<>(codes);
    }
}
