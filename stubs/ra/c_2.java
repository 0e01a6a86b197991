// Stand-in for PDFBox-Android's PDAbstractAppearanceHandler under its R8 name: a() builds the
// annotation's appearance streams with the real handler of the subclass.
package ra;

import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.handlers.PDAppearanceHandler;

public abstract class c_2 {
    public final qa.b_2 annotation;
    public final W9.c_2 document;

    protected c_2(qa.b_2 annotation, W9.c_2 document) {
        this.annotation = annotation;
        this.document = document;
    }

    protected abstract PDAppearanceHandler handler(PDAnnotation annotation, PDDocument document);

    public void a() {
        handler(annotation.annotation(), document == null ? null : document.document).generateAppearanceStreams();
    }
}
