// Stand-in for PDFBox-Android's COSName under a cleaner name. The constants are the keys of a form
// XObject, which is what app.pdf.PdfPage wraps: PAGE = the Form subtype, NAMES = Resources,
// MATRIX = Matrix, ACTION = BBox.
package pdfobject;

import com.tom_roush.pdfbox.cos.COSName;

public class PdfName extends PdfObject {
    public static final PdfName PAGE = new PdfName(COSName.FORM);
    public static final PdfName NAMES = new PdfName(COSName.RESOURCES);
    public static final PdfName MATRIX = new PdfName(COSName.MATRIX);
    public static final PdfName ACTION = new PdfName(COSName.BBOX);

    public PdfName(COSName name) {
        super(name);
    }

    public COSName cosName() {
        return (COSName) cos;
    }
}
