// Stand-in for PDFBox-Android's PDInkAppearanceHandler under its R8 name.
package ra;

import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.handlers.PDInkAppearanceHandler;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.handlers.PDAppearanceHandler;

public class j_2 extends c_2 {

    public j_2(qa.b_2 annotation, W9.c_2 document) {
        super(annotation, document);
    }

    @Override
    protected PDAppearanceHandler handler(PDAnnotation annotation, PDDocument document) {
        return new PDInkAppearanceHandler(annotation, document);
    }
}
