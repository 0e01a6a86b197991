// Stand-in for PDFBox-Android's COSBase under its R8 name: a view over a real com.tom_roush.pdfbox.cos
// object. of() gives each COS value the matching R9 type, so callers' instanceof checks work.
package R9;

import com.tom_roush.pdfbox.cos.COSArray;
import com.tom_roush.pdfbox.cos.COSBase;
import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.cos.COSNumber;
import com.tom_roush.pdfbox.cos.COSObject;
import com.tom_roush.pdfbox.pdmodel.common.COSObjectable;

public class b_2 implements COSObjectable {
    protected final COSBase cos;

    protected b_2(COSBase cos) {
        this.cos = cos;
    }

    public static b_2 of(COSBase base) {
        if (base instanceof COSObject) {
            base = ((COSObject) base).getObject();
        }
        if (base == null) {
            return null;
        }
        if (base instanceof COSDictionary) {
            return new d_2((COSDictionary) base);
        }
        if (base instanceof COSArray) {
            return new a_2((COSArray) base);
        }
        if (base instanceof COSName) {
            return new j_2((COSName) base);
        }
        if (base instanceof COSNumber) {
            // Wraps a fresh COSFloat, not the stored number, so a COSInteger comes back as a
            // float.
            return new f_2(((COSNumber) base).floatValue());
        }
        return new b_2(base);
    }

    @Override
    public COSBase getCOSObject() {
        return cos;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b_2 && ((b_2) other).cos.equals(cos);
    }

    @Override
    public int hashCode() {
        return cos.hashCode();
    }

    @Override
    public String toString() {
        return cos.toString();
    }
}
