// Stand-in for PDFBox-Android's COSBase under a cleaner name (the form-XObject model of app.pdf).
package pdfobject;

import com.tom_roush.pdfbox.cos.COSArray;
import com.tom_roush.pdfbox.cos.COSBase;
import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.cos.COSObject;

/**
 * Wraps a COSBase instead of being one; of() dereferences a COSObject, then picks a wrapper by
 * type, or returns null.
 */
public class PdfObject {
    public final COSBase cos;

    public PdfObject(COSBase cos) {
        this.cos = cos;
    }

    public static PdfObject of(COSBase base) {
        if (base instanceof COSObject) {
            base = ((COSObject) base).getObject();
        }
        if (base == null) {
            return null;
        }
        if (base instanceof COSDictionary) {
            return new PdfDictionaryCore((COSDictionary) base);
        }
        if (base instanceof COSArray) {
            return new PdfArray((COSArray) base);
        }
        if (base instanceof COSName) {
            return new PdfName((COSName) base);
        }
        return new PdfObject(base);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PdfObject && ((PdfObject) other).cos.equals(cos);
    }

    @Override
    public int hashCode() {
        return cos.hashCode();
    }
}
