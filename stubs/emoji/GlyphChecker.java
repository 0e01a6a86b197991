// Stand-in for androidx.emoji2's DefaultGlyphChecker under a cleaner name (package-private in the
// library): the paint glyphs are checked with, and one reusable StringBuilder per thread.
package emoji;

import android.text.TextPaint;

public final class GlyphChecker {
    private static final int PAINT_TEXT_SIZE = 10;

    public static final ThreadLocal<StringBuilder> builderCache = new ThreadLocal<>();

    public final TextPaint textPaint = new TextPaint();

    public GlyphChecker() {
        textPaint.setTextSize(PAINT_TEXT_SIZE);
    }
}
