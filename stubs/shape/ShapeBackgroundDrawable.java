// Stand-in for com.google.android.material.shape.MaterialShapeDrawable under a cleaner name:
// state.interpolation written by callers is handed to the real drawable on the next draw once
// dirty is set.
package shape;

import android.graphics.Canvas;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

public class ShapeBackgroundDrawable extends MaterialShapeDrawable {

    public final ShapeState state = new ShapeState();
    public boolean dirty;

    public ShapeBackgroundDrawable(ShapeAppearanceModel shapeAppearanceModel) {
        super(shapeAppearanceModel);
    }

    @Override
    public void draw(Canvas canvas) {
        if (dirty) {
            dirty = false;
            setInterpolation(state.interpolation);
        }
        super.draw(canvas);
    }
}
