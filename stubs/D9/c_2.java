// Stand-in for FontBox's CmapLookup under its R8 name: e = getGlyphId, b = getCharCodes.
package D9;

import com.tom_roush.fontbox.ttf.CmapLookup;

import java.util.ArrayList;
import java.util.List;

public interface c_2 extends CmapLookup {

    ArrayList b(int glyphId);

    int e(int codePoint);

    @Override
    default int getGlyphId(int codePoint) {
        return e(codePoint);
    }

    @Override
    default List<Integer> getCharCodes(int glyphId) {
        return b(glyphId);
    }
}
