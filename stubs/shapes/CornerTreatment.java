// Stand-in for Material's com.google.android.material.shape.CornerTreatment under a cleaner,
// R8-merged name (kind tags the merge); it is the real class.
package shapes;

public class CornerTreatment extends com.google.android.material.shape.CornerTreatment {
    public final int kind;

    public CornerTreatment(int kind) {
        this.kind = kind;
    }
}
