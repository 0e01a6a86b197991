// Stand-in for PDFBox-Android's PDPage under its R8 name: the real page of the given size.
package W9;

import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;

public class e_2 extends PDPage {

    public e_2(PDRectangle mediaBox) {
        super(mediaBox);
    }
}
