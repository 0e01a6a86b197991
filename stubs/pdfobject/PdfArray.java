// Stand-in for PDFBox-Android's COSArray under a cleaner name.
package pdfobject;

import com.tom_roush.pdfbox.cos.COSArray;

/**
 * Wraps a COSArray rather than being one.
 */
public class PdfArray extends PdfObject {

    public PdfArray() {
        this(new COSArray());
    }

    public PdfArray(COSArray array) {
        super(array);
    }

    public COSArray array() {
        return (COSArray) cos;
    }

    public void add(PdfObject value) {
        array().add(value.cos);
    }
}
