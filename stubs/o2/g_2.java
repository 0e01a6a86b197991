// Stand-in for MPAndroidChart's LimitLine under its R8 name: f value, g width, h color, i paint
// style, j label, k label position.
package o2;

import android.graphics.Paint;

public class g_2 {
    public float f;
    public float g = 2f;
    public int h = 0xFFED5B5B;
    public Paint.Style i = Paint.Style.FILL_AND_STROKE;
    public String j = "";
    public int k;
}
