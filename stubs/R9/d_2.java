// Stand-in for PDFBox-Android's COSDictionary under its R8 name, handing on to a real COSDictionary:
// U/W = getDictionaryObject, b0 = getItem, Z = getFloat, a0 = getInt, d0 = getNameAsString,
// e0 = getString, i0/j0 = setItem.
package R9;

import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.pdmodel.common.COSObjectable;

public class d_2 extends b_2 {

    public d_2(COSDictionary dictionary) {
        super(dictionary);
    }

    @Override
    public COSDictionary getCOSObject() {
        return (COSDictionary) cos;
    }

    public final b_2 U(j_2 key) {
        return of(getCOSObject().getDictionaryObject(key.name));
    }

    public final b_2 W(String key) {
        return of(getCOSObject().getDictionaryObject(key));
    }

    /**
     * of() resolves an indirect COSObject, so unlike getItem this returns the referenced object,
     * not the reference.
     */
    public final b_2 b0(j_2 key) {
        return of(getCOSObject().getItem(key.name));
    }

    public final float Z(j_2 key, float defaultValue) {
        return getCOSObject().getFloat(key.name, defaultValue);
    }

    public final int a0(j_2 key, j_2 secondKey, int defaultValue) {
        return getCOSObject().getInt(key.name, secondKey == null ? null : secondKey.name, defaultValue);
    }

    public final String d0(j_2 key) {
        return getCOSObject().getNameAsString(key.name);
    }

    public final String e0(j_2 key) {
        return getCOSObject().getString(key.name);
    }

    public final void i0(j_2 key, b_2 value) {
        getCOSObject().setItem(key.name, value == null ? null : value.getCOSObject());
    }

    public final void j0(j_2 key, COSObjectable value) {
        getCOSObject().setItem(key.name, value);
    }
}
