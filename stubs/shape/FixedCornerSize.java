// Stand-in for Material's com.google.android.material.shape.AbsoluteCornerSize (final there) under
// a cleaner name: the same size whatever the bounds.
package shape;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

public class FixedCornerSize implements CornerSize {
    public final float size;

    public FixedCornerSize(float size) {
        this.size = size;
    }

    @Override
    public float getCornerSize(RectF bounds) {
        return size;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FixedCornerSize && ((FixedCornerSize) o).size == size;
    }

    @Override
    public int hashCode() {
        return Float.floatToIntBits(size);
    }
}
