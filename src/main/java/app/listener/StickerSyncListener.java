package app.listener;

import android.graphics.RectF;

/**
 * Keeps stickers in place when the image under them is zoomed or moved.
 */
public interface StickerSyncListener {
    void syncStickerWithZoom(RectF oldBounds, RectF newBounds);
}
