// Stand-in for PDFBox-Android's COSArray under a cleaner name.
package objects;

import com.tom_roush.pdfbox.cos.COSArray;

public class ArrayObject extends BaseObject {

    public ArrayObject(COSArray array) {
        super(array);
    }

    public COSArray array() {
        return (COSArray) cos;
    }
}
