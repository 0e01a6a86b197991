// Stand-in for PDFBox-Android's COSFloat under its R8 name, holding a real COSFloat.
package R9;

import com.tom_roush.pdfbox.cos.COSFloat;

public class f_2 extends b_2 {

    public f_2(float value) {
        super(new COSFloat(value));
    }
}
