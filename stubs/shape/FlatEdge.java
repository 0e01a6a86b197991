// Stand-in for Material's com.google.android.material.shape.EdgeTreatment (a straight edge) under a
// cleaner name; kind is the R8-merged tag.
package shape;

import com.google.android.material.shape.EdgeTreatment;

public class FlatEdge extends EdgeTreatment {
    public final int kind;

    public FlatEdge(int kind) {
        this.kind = kind;
    }
}
