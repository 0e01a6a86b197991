// Stand-in for PDFBox-Android's COSDictionary under a cleaner name (a field type of app.pdf.PdfPage).
package pdfdictionary;

public class PdfDictionary {
}
