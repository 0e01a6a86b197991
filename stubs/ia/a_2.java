// Stand-in for PDFBox-Android's PDColor under its R8 name: an annotation colour array with the
// device colour space its length implies (1 gray, 3 RGB; PDFBox-Android has no CMYK space).
package ia;

import com.tom_roush.pdfbox.cos.COSArray;
import com.tom_roush.pdfbox.pdmodel.graphics.color.PDColor;
import com.tom_roush.pdfbox.pdmodel.graphics.color.PDColorSpace;
import com.tom_roush.pdfbox.pdmodel.graphics.color.PDDeviceGray;
import com.tom_roush.pdfbox.pdmodel.graphics.color.PDDeviceRGB;

public class a_2 {
    public final PDColor color;

    public a_2(R9.a_2 components) {
        COSArray array = components.getCOSObject();
        PDColorSpace colorSpace;
        switch (array.size()) {
            case 1:
                colorSpace = PDDeviceGray.INSTANCE;
                break;
            case 3:
                colorSpace = PDDeviceRGB.INSTANCE;
                break;
            default:
                colorSpace = null;
                break;
        }
        this.color = new PDColor(array, colorSpace);
    }
}
