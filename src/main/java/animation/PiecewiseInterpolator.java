/*
 * Turns an input in [0, 1] into a value read from a table of equally spaced samples, returning
 * exactly 0 or 1 at or beyond the ends rather than the table's end values; the table needs at
 * least two entries.
 */
package animation;

import util.ArrayIterators;

import android.view.animation.Interpolator;

// 在等距采样表的相邻两点之间做线性插值
public abstract class PiecewiseInterpolator implements Interpolator {

    public final float[] v;
    public final float step;

    public PiecewiseInterpolator(float[] v) {
        this.v = v;
        this.step = 1.0f / (v.length - 1);
    }

    @Override
    final public float getInterpolation(float input) {
        if (input >= 1.0f) {
            return 1.0f;
        }
        if (input <= 0f) {
            return 0f;
        }
        // With 5 samples (step 0.25) and input 0.6, position is (int) 2.4 = 2 and weight is (0.6 -
        // 0.5) / 0.25 = 0.4; the min keeps position + 1 inside the table.
        int position = Math.min((int) (input * (v.length - 1)), v.length - 2);

        float step = this.step;
        final float v[] = this.v;

        float quantized = position * step;
        float diff = input - quantized;
        float weight = diff / step;
        float fromValue = v[position];
        return ArrayIterators.lerp(v[position + 1], fromValue, weight, fromValue);
    }

}
