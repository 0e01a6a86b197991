// Stand-in for PDFBox-Android's PDDocumentCatalog under its R8 name: b = getPages.
package W9;

import com.tom_roush.pdfbox.pdmodel.PDDocumentCatalog;

public class d_2 {
    public final PDDocumentCatalog catalog;

    public d_2(PDDocumentCatalog catalog) {
        this.catalog = catalog;
    }

    public final h_2 b() {
        return new h_2(catalog.getPages());
    }
}
