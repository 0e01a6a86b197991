// Stand-in for PDFBox-Android's PDType0Font under its R8 name: a TrueType font embedded in the
// document; m = getStringWidth (in 1/1000 text space units).
package ea;

import com.tom_roush.fontbox.ttf.TrueTypeFont;
import com.tom_roush.pdfbox.pdmodel.font.PDType0Font;

import java.io.IOException;

public class t_2 {
    public final PDType0Font font;

    /**
     * closeTrueTypeFont is kept by PDType0Font itself: a subset font is closed once it is written.
     */
    public t_2(W9.c_2 document, TrueTypeFont ttf, boolean embedSubset, boolean closeTrueTypeFont) throws IOException {
        this.font = PDType0Font.load(document.document, ttf, embedSubset);
    }

    public final float m(String text) throws IOException {
        return font.getStringWidth(text);
    }
}
