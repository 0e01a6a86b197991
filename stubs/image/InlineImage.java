// Stand-in for PDFBox-Android's PDInlineImage under a cleaner name: an image given inside a content
// stream (BI ... ID ... EI); getImage = the decoded bitmap.
package image;

import android.graphics.Bitmap;

import com.tom_roush.pdfbox.pdmodel.graphics.image.PDInlineImage;

import java.io.IOException;

public class InlineImage {
    public final PDInlineImage image;

    public InlineImage(objects.Dictionary parameters, byte[] data, resources.Resources resources) throws IOException {
        this.image = new PDInlineImage(parameters.dictionary(), data, resources == null ? null : resources.resources);
    }

    public Bitmap getImage() throws IOException {
        return image.getImage();
    }
}
