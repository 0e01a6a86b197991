// Stand-in for PDFBox-Android's AffineTransform (harmony awt geom) under its R8 name: e = getMatrix.
package H9;

import com.tom_roush.harmony.awt.geom.AffineTransform;

public class a_2 extends AffineTransform {

    public a_2(AffineTransform transform) {
        super(transform);
    }

    public final void e(double[] values) {
        getMatrix(values);
    }
}
