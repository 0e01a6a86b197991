// Stand-in for xiaopo StickerView's DrawableSticker (com.xiaopo.flying.sticker, not served) as the
// photo editor's emoji sticker: an image file at path, decoded when first drawn.
package app.editor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

public class StickerItem extends app.effect.Effect {
    public String path;
    private Bitmap bitmap;

    private Bitmap bitmap() {
        if (bitmap == null && path != null) {
            bitmap = BitmapFactory.decodeFile(path);
        }
        return bitmap;
    }

    @Override
    public int getWidth() {
        Bitmap b = bitmap();
        return b == null ? 0 : b.getWidth();
    }

    @Override
    public int getHeight() {
        Bitmap b = bitmap();
        return b == null ? 0 : b.getHeight();
    }

    @Override
    public void drawContent(Canvas canvas) {
        Bitmap b = bitmap();
        if (b != null) {
            canvas.drawBitmap(b, 0, 0, null);
        }
    }
}
