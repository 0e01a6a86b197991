// Stand-in for PDFBox-Android's PDContentStream under a cleaner name: a content stream with its
// resources, matrix and bounding box.
package pdfsource;

import java.io.IOException;
import java.io.InputStream;

public interface PdfPageSource {

    InputStream getStream() throws IOException;

    pdfcontent.PdfStreamContent getNameTree();

    pdfdate.PdfDate getCreationDate();

    pdfaction.PdfAction getAction();
}
