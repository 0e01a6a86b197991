// Stand-in for xiaopo StickerView's TextSticker paint (com.xiaopo.flying.sticker, not served) as the
// photo editor names it: an effect drawn in one colour, the colour of paint.
package app.effect;

import android.text.TextPaint;

public abstract class ColorEffect extends Effect {
    public final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
}
