// Stand-in for PDFBox-Android's PDImageXObject under a cleaner name: getImage = the decoded bitmap.
package image;

import android.graphics.Bitmap;

import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject;

import java.io.IOException;

public class ImageObject extends xobject.XObject {
    public final PDImageXObject image;

    public ImageObject(PDImageXObject image) {
        this.image = image;
    }

    public Bitmap getImage() throws IOException {
        return image.getImage();
    }
}
