// Stand-in for PDFBox-Android's PDDocument under its R8 name, handing on to a real PDDocument:
// f = load, a = addPage, b = getDocumentCatalog, g = save.
package W9;

import com.tom_roush.pdfbox.pdmodel.PDDocument;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

public class c_2 implements Closeable {
    public final PDDocument document;

    public c_2() {
        this(new PDDocument());
    }

    public c_2(PDDocument document) {
        this.document = document;
    }

    public static c_2 f(File file) throws IOException {
        return new c_2(PDDocument.load(file));
    }

    public final void a(e_2 page) {
        document.addPage(page);
    }

    public final d_2 b() {
        return new d_2(document.getDocumentCatalog());
    }

    public final void g(OutputStream output) throws IOException {
        document.save(output);
    }

    @Override
    public void close() throws IOException {
        document.close();
    }
}
