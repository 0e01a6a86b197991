// Stand-in for the platform level check androidx's PaintCompat makes before a glyph test, under a
// cleaner name: level = the device's SDK level.
package paint;

import android.os.Build;

public final class PaintSupport {
    public static final int level = Build.VERSION.SDK_INT;

    private PaintSupport() {
    }
}
