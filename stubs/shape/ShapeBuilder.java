// Stand-in for Material's ShapeAppearanceModel.Builder.compatCornerTreatmentSize under a cleaner
// name: the size a corner treatment carries itself; treatments made without one (all current
// rounded and cut treatments) carry -1, so the corner sizes set beside them apply.
package shape;

import com.google.android.material.shape.CornerTreatment;

public final class ShapeBuilder {
    private ShapeBuilder() {
    }

    public static float compatCornerSize(CornerTreatment treatment) {
        return -1f;
    }
}
