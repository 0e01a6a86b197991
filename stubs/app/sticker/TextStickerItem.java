// Stand-in for xiaopo StickerView's TextSticker (com.xiaopo.flying.sticker, not served) under the
// name the app uses: one line of text drawn with textPaint; resizeText shrinks it from maxTextSize
// until it fits the largest width a text sticker may take.
package app.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import app.effect.TextEffect;

public class TextStickerItem extends TextEffect {
    private static final float MIN_TEXT_SIZE_SP = 6f;

    public final Context context;
    /** The paint the text is drawn with (the effect's colour paint). */
    public final TextPaint textPaint = paint;
    public float maxTextSize;
    public Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
    private StaticLayout layout;
    private final int maxWidth;

    public TextStickerItem(Context context) {
        this.context = context;
        float scaled = context.getResources().getDisplayMetrics().scaledDensity;
        maxTextSize = 36 * scaled;
        textPaint.setTextSize(maxTextSize);
        maxWidth = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f);
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
    }

    /** Lays the text out at the largest size up to maxTextSize that fits on one line. */
    public void resizeText() {
        float minSize = MIN_TEXT_SIZE_SP * context.getResources().getDisplayMetrics().scaledDensity;
        float size = maxTextSize;
        textPaint.setTextSize(size);
        while (size > minSize && textPaint.measureText(text) > maxWidth) {
            size -= 1;
            textPaint.setTextSize(size);
        }
        int width = Math.max(1, Math.min(maxWidth, (int) Math.ceil(textPaint.measureText(text))));
        layout = StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, width)
                .setAlignment(alignment)
                .setIncludePad(false)
                .build();
    }

    @Override
    public int getWidth() {
        if (layout == null) {
            resizeText();
        }
        return layout.getWidth();
    }

    @Override
    public int getHeight() {
        if (layout == null) {
            resizeText();
        }
        return layout.getHeight();
    }

    @Override
    public void drawContent(Canvas canvas) {
        if (layout == null) {
            resizeText();
        }
        layout.draw(canvas);
    }
}
