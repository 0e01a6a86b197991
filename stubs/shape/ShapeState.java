// Stand-in for com.google.android.material.shape.MaterialShapeDrawable's drawable state under a
// cleaner name: interpolation = how far the shape's corners are drawn (0 flat, 1 full).
package shape;

public final class ShapeState {

    public float interpolation = 1f;
}
