// Stand-in for FontBox's CFF charset range under a cleaner name: codes startCode..endCode map to
// glyphs from startGlyphId on.
package app.cmap;

public class RangeRecord {
    public final int startCode;
    public final int endCode;
    public final int startGlyphId;

    public RangeRecord(int startCode, int endCode, int startGlyphId) {
        this.startCode = startCode;
        this.endCode = endCode;
        this.startGlyphId = startGlyphId;
    }
}
