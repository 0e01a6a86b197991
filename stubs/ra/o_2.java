// Stand-in for PDFBox-Android's PDSoundAppearanceHandler under its R8 name.
package ra;

import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.handlers.PDSoundAppearanceHandler;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.handlers.PDAppearanceHandler;

public class o_2 extends c_2 {

    public o_2(qa.b_2 annotation, W9.c_2 document) {
        super(annotation, document);
    }

    @Override
    protected PDAppearanceHandler handler(PDAnnotation annotation, PDDocument document) {
        return new PDSoundAppearanceHandler(annotation, document);
    }
}
