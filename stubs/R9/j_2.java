// Stand-in for PDFBox-Android's COSName under its R8 name: the constants the app reads, each the real
// COSName; c is the name's text.
package R9;

import com.tom_roush.pdfbox.cos.COSName;

public final class j_2 extends b_2 {
    public static final j_2 C3 = new j_2(COSName.NAME);
    public static final j_2 L2 = new j_2(COSName.INKLIST);
    public static final j_2 L3 = new j_2(COSName.OCGS);
    public static final j_2 O = new j_2(COSName.ANY_ON);
    public static final j_2 Y0 = new j_2(COSName.COUNT);
    public static final j_2 Y3 = new j_2(COSName.P);
    public static final j_2 Z2 = new j_2(COSName.LE);
    public static final j_2 a5 = new j_2(COSName.SUBTYPE);
    public static final j_2 f0 = new j_2(COSName.BE);
    public static final j_2 q0 = new j_2(COSName.BS);
    public static final j_2 t3 = new j_2(COSName.MEDIA_BOX);
    public static final j_2 u4 = new j_2(COSName.RD);
    public static final j_2 v0 = new j_2(COSName.CA);
    public static final j_2 v2 = new j_2(COSName.HELV);
    public static final j_2 y2 = new j_2(COSName.IC);

    public final COSName name;
    public final String c;

    /**
     * of() builds a new j_2 each time, so unlike interned COSName, compare these constants with
     * equals, not ==.
     */
    public j_2(COSName name) {
        super(name);
        this.name = name;
        this.c = name.getName();
    }

    @Override
    public COSName getCOSObject() {
        return name;
    }
}
