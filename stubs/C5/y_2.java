// Stand-in for PDFBox-Android's PDFRenderer under its R8 name: m = renderImage(page, scale).
package C5;

import android.graphics.Bitmap;

import com.tom_roush.pdfbox.rendering.PDFRenderer;

import java.io.IOException;

public class y_2 {
    public final PDFRenderer renderer;

    public y_2(W9.c_2 document) {
        this.renderer = new PDFRenderer(document.document);
    }

    public final Bitmap m(int pageIndex, float scale) throws IOException {
        return renderer.renderImage(pageIndex, scale);
    }
}
