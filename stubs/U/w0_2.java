// Stand-in for androidx.core.view.WindowInsetsCompat under its R8 name: a = the impl (u0_2),
// d() = getSystemWindowInsetTop. Wraps the real insets (b).
package U;

import androidx.core.view.WindowInsetsCompat;

public final class w0_2 {

    public final u0_2 a;
    public final WindowInsetsCompat b;

    public w0_2(WindowInsetsCompat insets) {
        this.b = insets;
        this.a = new u0_2(insets);
    }

    public int d() {
        return b.getSystemWindowInsetTop();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof w0_2 && b.equals(((w0_2) o).b);
    }

    @Override
    public int hashCode() {
        return b.hashCode();
    }
}
