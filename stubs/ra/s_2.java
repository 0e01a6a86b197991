// Stand-in for PDFBox-Android's PDTextAppearanceHandler under its R8 name.
package ra;

import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.handlers.PDTextAppearanceHandler;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.handlers.PDAppearanceHandler;

public class s_2 extends c_2 {

    public s_2(qa.b_2 annotation, W9.c_2 document) {
        super(annotation, document);
    }

    @Override
    protected PDAppearanceHandler handler(PDAnnotation annotation, PDDocument document) {
        return new PDTextAppearanceHandler(annotation, document);
    }
}
