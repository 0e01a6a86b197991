// Stand-in for FontBox's CFF charset base under a cleaner name: code-to-glyph pairs added one by
// one; getGlyphIndex gives 0 (.notdef) for an unmapped code. lenient tolerates malformed fonts.
package app.cmap;

import java.util.HashMap;

public abstract class SubtableBase {
    public final boolean lenient;
    private final HashMap<Integer, Integer> glyphs = new HashMap<>();

    public SubtableBase(boolean isLenient) {
        this.lenient = isLenient;
    }

    public void addMapping(int code, int glyphId) {
        glyphs.put(code, glyphId);
    }

    public int getGlyphIndex(int code) {
        Integer glyphId = glyphs.get(code);
        return glyphId == null ? 0 : glyphId;
    }
}
