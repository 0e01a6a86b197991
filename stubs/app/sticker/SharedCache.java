// Stand-in for xiaopo StickerView's OnStickerOperationListener (com.xiaopo.flying.sticker, not
// served) under the name the app uses: the sticker view's owner, told when the user removes a
// sticker.
package app.sticker;

public interface SharedCache {
    default void onStickerDeleted(StickerItem sticker) {
    }
}
