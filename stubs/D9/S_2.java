// Stand-in for FontBox's TTFParser under its R8 name: b = parse the font data.
package D9;

import com.tom_roush.fontbox.ttf.TTFParser;
import com.tom_roush.fontbox.ttf.TrueTypeFont;

import java.io.IOException;

public class S_2 extends TTFParser {

    public S_2(boolean isEmbedded, boolean parseOnDemand) {
        super(isEmbedded, parseOnDemand);
    }

    public final TrueTypeFont b(F_2 data) throws IOException {
        return parse(data.input);
    }
}
