/*
 * Draws a source bitmap into a new bitmap of the requested size through a rounded-rectangle path,
 * so the corners outside the path stay transparent. The four radii are fixed at construction in
 * the pair order Path.addRoundRect expects. a feeds a MessageDigest with the class-name bytes and
 * one byte derived from the radii, and hashCode mixes the same derived value with a fixed string's
 * hash.
 */
package app.widget;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import d2.m_2;

import java.security.MessageDigest;

/**
 * Clips a bitmap to a rectangle whose corners each have their own radius.
 */
public final class RoundedCornersTransformation extends Q1.e_2 {
    public static final byte[] ID = RoundedCornersTransformation.class.getName().getBytes(H1.f_2.a);
    public final float[] radii;

    /**
     * Each corner gets equal x and y radii. By array position, i is top-left, i3 top-right, i4
     * bottom-right and i2 bottom-left, so (40, 40, 0, 0) rounds both left corners by 40 px and
     * leaves the right corners square.
     */
    public RoundedCornersTransformation(int i, int i2, int i3, int i4) {
        float radiusInPixels = i;
        float bottomLeftRadiusInPixels = i2;
        float rightRadiusInPixels = i3;
        float rightBottomRadiusInPixels = i4;
        this.radii = new float[]{radiusInPixels, radiusInPixels, rightRadiusInPixels, rightRadiusInPixels, rightBottomRadiusInPixels, rightBottomRadiusInPixels, bottomLeftRadiusInPixels, bottomLeftRadiusInPixels};
    }

    @Override
    public final void a(MessageDigest messageDigest) {
        messageDigest.update(ID);
        float[] fArr = this.radii;
        // Only the x radius of each corner enters, weighted 1000, 100, 10 and 1: for (40, 40, 0,
        // 0) that is 40·1000 + 0 + 0 + 40 = 40040. The byte cast below keeps only the low 8 bits
        // of g3.
        int g3 = m_2.g(Float.floatToIntBits((fArr[4] * 10.0f) + ((fArr[2] * 100.0f) + (fArr[0] * 1000.0f)) + fArr[6]), 17);
        char[] cArr = m_2.a;
        messageDigest.update((byte) g3);
    }

    @Override
    public final Bitmap c(K1.a_2 bitmapPool, Bitmap bitmap, int i, int i3) {
        if (bitmap == null) {
            return null;
        }
        Bitmap k = bitmapPool.k(i, i3, Bitmap.Config.ARGB_8888);
        // Marks the output as possibly transparent, so the area outside the path, which is never
        // painted, can show through.
        k.setHasAlpha(true);
        Canvas canvas = new Canvas(k);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        Path path = new Path();
        // The path spans the output size from the origin, so every corner lands on the result. The
        // shader draws the source unscaled and clamps its edge pixels.
        path.addRoundRect(new RectF(0.0f, 0.0f, i, i3), this.radii, Path.Direction.CW);
        canvas.drawPath(path, paint);
        return k;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && RoundedCornersTransformation.class == obj.getClass() && this.radii == ((RoundedCornersTransformation) obj).radii) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes a fixed string's hash with the same weighted radius value that a feeds to the
        // digest.
        int hashCode = "U6.a".hashCode();
        float[] fArr = this.radii;
        char[] cArr = m_2.a;
        return m_2.g(hashCode, m_2.g(Float.floatToIntBits((fArr[4] * 10.0f) + ((fArr[2] * 100.0f) + (fArr[0] * 1000.0f)) + fArr[6]), 17));
    }
}
