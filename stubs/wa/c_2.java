// Stand-in for PDFBox-Android's util Matrix under its R8 name: k = getTranslateInstance,
// e = createAffineTransform.
package wa;

import com.tom_roush.pdfbox.util.Matrix;

public class c_2 {
    public final Matrix matrix;

    public c_2(Matrix matrix) {
        this.matrix = matrix;
    }

    public static c_2 k(float tx, float ty) {
        return new c_2(Matrix.getTranslateInstance(tx, ty));
    }

    public final H9.a_2 e() {
        return new H9.a_2(matrix.createAffineTransform());
    }
}
