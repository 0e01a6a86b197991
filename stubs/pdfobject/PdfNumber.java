// Stand-in for PDFBox-Android's COSFloat under a cleaner name.
package pdfobject;

import com.tom_roush.pdfbox.cos.COSFloat;

public class PdfNumber extends PdfObject {

    public PdfNumber(float value) {
        super(new COSFloat(value));
    }
}
