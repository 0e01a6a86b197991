// Stand-in for Material's com.google.android.material.shape.CornerTreatment under a cleaner name:
// hands the corner path to the rounded or cut treatment it was made with.
package app.util3;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.ShapePath;

public class CornerTreatmentType extends CornerTreatment {
    public final CornerTreatment delegate;

    public CornerTreatmentType(CornerTreatment delegate) {
        this.delegate = delegate;
    }

    @Override
    public void getCornerPath(ShapePath shapePath, float angle, float interpolation, float radius) {
        delegate.getCornerPath(shapePath, angle, interpolation, radius);
    }

    @Override
    public void getCornerPath(ShapePath shapePath, float angle, float interpolation, RectF bounds, CornerSize size) {
        delegate.getCornerPath(shapePath, angle, interpolation, bounds, size);
    }
}
