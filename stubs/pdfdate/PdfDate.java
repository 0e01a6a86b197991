// Stand-in for PDFBox-Android's util Matrix under a cleaner name: fromPdfObject = Matrix.createMatrix
// (an array of six numbers, identity otherwise).
package pdfdate;

import com.tom_roush.pdfbox.util.Matrix;

public class PdfDate {
    public final Matrix matrix;

    private PdfDate(Matrix matrix) {
        this.matrix = matrix;
    }

    public static PdfDate fromPdfObject(pdfobject.PdfObject value) {
        return new PdfDate(Matrix.createMatrix(value == null ? null : value.cos));
    }
}
