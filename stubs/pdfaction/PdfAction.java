// Stand-in for PDFBox-Android's PDRectangle under a cleaner name: array = the four numbers.
package pdfaction;

import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;

public class PdfAction extends PDRectangle {
    public final pdfobject.PdfArray array;

    public PdfAction(pdfobject.PdfArray array) {
        super(array.array());
        this.array = array;
    }
}
