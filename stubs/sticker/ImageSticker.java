// Stand-in for xiaopo StickerView's DrawableSticker (com.xiaopo.flying.sticker, not served) under
// the name the app uses: a sticker showing a drawable at its intrinsic size.
package sticker;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import app.effect.Effect;

public class ImageSticker extends Effect {
    public Drawable drawable;

    @Override
    public int getWidth() {
        return drawable == null ? 0 : drawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return drawable == null ? 0 : drawable.getIntrinsicHeight();
    }

    @Override
    public void drawContent(Canvas canvas) {
        if (drawable != null) {
            drawable.draw(canvas);
        }
    }
}
