// Stand-in for PDFBox-Android's PDStream under a cleaner name: pdfObject = the stream object.
package pdfcontent;

public class PdfDocumentContext {
    public final pdfobject.PdfObject pdfObject;

    public PdfDocumentContext(pdfobject.PdfObject pdfObject) {
        this.pdfObject = pdfObject;
    }
}
