// Stand-in for PDFBox-Android's LosslessFactory under its R8 name: a(document, bitmap) is createFromImage, an
// image XObject (ka.b_2, PDImageXObject) holding the bitmap's pixels losslessly, ready to draw on a page.
package Q3;

import android.graphics.Bitmap;

import java.io.IOException;

public final class B_2 {
    private B_2() {
    }

    public static ka.b_2 a(W9.c_2 document, Bitmap bitmap) throws IOException {
        return new ka.b_2(document, bitmap);
    }
}
