// Stand-in for PDFBox-Android's (harmony awt) AffineTransform under a cleaner name.
package geometry;

import com.tom_roush.harmony.awt.geom.AffineTransform;

public class AffineMatrix extends AffineTransform {

    public AffineMatrix(double scaleX, double shearY, double shearX, double scaleY, double translateX, double translateY) {
        super(scaleX, shearY, shearX, scaleY, translateX, translateY);
    }
}
