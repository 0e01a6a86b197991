// Stand-in for xiaopo StickerView's Sticker (com.xiaopo.flying.sticker, not served) as the photo
// editor names the item being edited: an effect is a sticker on the photo.
package app.effect;

import app.sticker.StickerItem;

public abstract class Effect extends StickerItem {
}
