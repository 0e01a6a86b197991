// Stand-in for Glide's Util under its R8 name: g = hashCode(value, accumulator), a = hex digits.
package d2;

import com.bumptech.glide.util.Util;

public final class m_2 {
    public static final char[] a = "0123456789abcdef".toCharArray();

    private m_2() {
    }

    public static int g(int value, int accumulator) {
        return Util.hashCode(value, accumulator);
    }
}
