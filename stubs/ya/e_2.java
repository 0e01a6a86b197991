// Stand-in for xiaopo StickerView's StickerIconEvent under its R8 name: a = onActionDown,
// d = onActionMove, b = onActionUp on a sticker's corner icon.
package ya;

import android.view.MotionEvent;

import com.xiaopo.flying.sticker.StickerView;

public interface e_2 {
    void a(StickerView stickerView, MotionEvent event);

    void d(StickerView stickerView, MotionEvent event);

    void b(StickerView stickerView, MotionEvent event);
}
