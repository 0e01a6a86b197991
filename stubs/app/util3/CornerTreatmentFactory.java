// Stand-in for Material's MaterialShapeUtils.createCornerTreatment under a cleaner name:
// family 1 (CornerFamily.CUT) gives a cut corner, any other family a rounded one.
package app.util3;

import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.RoundedCornerTreatment;

public final class CornerTreatmentFactory {
    private CornerTreatmentFactory() {
    }

    public static CornerTreatmentType create(int cornerFamily) {
        return new CornerTreatmentType(cornerFamily == 1 ? new CutCornerTreatment() : new RoundedCornerTreatment());
    }
}
