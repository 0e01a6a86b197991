// Stand-in for Material's ViewUtils.RelativePadding under its R8 name: a = start, b = top,
// c = end, d = bottom padding of a view.
package W2;

import com.google.android.material.internal.ViewUtils;

public class m_2 {
    public int a;
    public int b;
    public int c;
    public int d;

    public m_2() {
    }

    public m_2(ViewUtils.RelativePadding padding) {
        this.a = padding.start;
        this.b = padding.top;
        this.c = padding.end;
        this.d = padding.bottom;
    }
}
