// Stand-in for PDFBox-Android's COSNumber under a cleaner name.
package objects;

import com.tom_roush.pdfbox.cos.COSNumber;

public class NumberObject extends BaseObject {

    public NumberObject(COSNumber number) {
        super(number);
    }

    public float floatValue() {
        return ((COSNumber) cos).floatValue();
    }
}
