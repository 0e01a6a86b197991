// Stand-in for PDFBox-Android's PDFreeTextAppearanceHandler under its R8 name: g = font size,
// h = font name used when the annotation has no default appearance (the real handler's own
// defaults, Helv 10).
package ra;

import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.handlers.PDAppearanceHandler;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.handlers.PDFreeTextAppearanceHandler;

public class h_2 extends c_2 {
    public float g = 10.0f;
    public R9.j_2 h = R9.j_2.v2;

    public h_2(qa.b_2 annotation, W9.c_2 document) {
        super(annotation, document);
    }

    @Override
    protected PDAppearanceHandler handler(PDAnnotation annotation, PDDocument document) {
        return new PDFreeTextAppearanceHandler(annotation, document);
    }
}
