// Stand-in for PDFBox-Android's PDLineAppearanceHandler under its R8 name.
package ra;

import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.handlers.PDLineAppearanceHandler;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.handlers.PDAppearanceHandler;

public class k extends c_2 {

    public k(qa.b_2 annotation, W9.c_2 document) {
        super(annotation, document);
    }

    @Override
    protected PDAppearanceHandler handler(PDAnnotation annotation, PDDocument document) {
        return new PDLineAppearanceHandler(annotation, document);
    }
}
