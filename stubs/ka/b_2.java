// Stand-in for PDFBox-Android's PDImageXObject under its R8 name: a bitmap stored losslessly in the
// document (LosslessFactory.createFromImage).
package ka;

import android.graphics.Bitmap;

import com.tom_roush.pdfbox.pdmodel.graphics.image.LosslessFactory;
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject;

import java.io.IOException;

public class b_2 {
    public final PDImageXObject image;

    public b_2(W9.c_2 document, Bitmap bitmap) throws IOException {
        this.image = LosslessFactory.createFromImage(document.document, bitmap);
    }

    public final int getWidth() {
        return image.getWidth();
    }

    public final int getHeight() {
        return image.getHeight();
    }
}
