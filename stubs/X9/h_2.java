// Stand-in for PDFBox-Android's PDRectangle under its R8 name: p = A4, c = LETTER, f = getWidth,
// a = getHeight.
package X9;

import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;

public class h_2 extends PDRectangle {
    public static final h_2 p = new h_2(PDRectangle.A4.getWidth(), PDRectangle.A4.getHeight());
    public static final h_2 c = new h_2(PDRectangle.LETTER.getWidth(), PDRectangle.LETTER.getHeight());

    public h_2(float width, float height) {
        super(width, height);
    }

    public h_2(R9.a_2 box) {
        super(box.getCOSObject());
    }

    public final float f() {
        return getWidth();
    }

    public final float a() {
        return getHeight();
    }
}
