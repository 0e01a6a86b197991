// Stand-in for PDFBox-Android's COSBase under a cleaner name: a view over a real COS object; of()
// gives each value the matching type (Dictionary, ArrayObject, NameObject, NumberObject).
package objects;

import com.tom_roush.pdfbox.cos.COSArray;
import com.tom_roush.pdfbox.cos.COSBase;
import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.cos.COSNumber;
import com.tom_roush.pdfbox.cos.COSObject;

/**
 * Unlike PDFBox's COSBase, this wraps a COS object rather than being one; equality, hash and text
 * come from the wrapped object.
 */
public class BaseObject {
    public final COSBase cos;

    public BaseObject(COSBase cos) {
        this.cos = cos;
    }

    public static BaseObject of(COSBase base) {
        if (base instanceof COSObject) {
            base = ((COSObject) base).getObject();
        }
        if (base == null) {
            return null;
        }
        if (base instanceof COSDictionary) {
            return new Dictionary((COSDictionary) base);
        }
        if (base instanceof COSArray) {
            return new ArrayObject((COSArray) base);
        }
        if (base instanceof COSName) {
            return new NameObject((COSName) base);
        }
        if (base instanceof COSNumber) {
            return new NumberObject((COSNumber) base);
        }
        return new BaseObject(base);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BaseObject && ((BaseObject) other).cos.equals(cos);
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
