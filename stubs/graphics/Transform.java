// Stand-in for PDFBox-Android's com.tom_roush.harmony.awt.geom.AffineTransform under a cleaner name.
package graphics;

import com.tom_roush.harmony.awt.geom.AffineTransform;

public class Transform extends AffineTransform {
    public Transform() {
        super();
    }
}
