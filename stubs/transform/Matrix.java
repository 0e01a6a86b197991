// Stand-in for PDFBox-Android's com.tom_roush.pdfbox.util.Matrix (final there) under a cleaner
// name: wraps the real matrix.
package transform;

public class Matrix {
    public final com.tom_roush.pdfbox.util.Matrix matrix;

    public Matrix() {
        this(new com.tom_roush.pdfbox.util.Matrix());
    }

    public Matrix(com.tom_roush.pdfbox.util.Matrix matrix) {
        this.matrix = matrix;
    }
}
