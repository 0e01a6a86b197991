// Stand-in for xiaopo StickerView's OnStickerOperationListener (com.xiaopo.flying.sticker, not
// served) under the name the app uses: the sticker view's owner, told when the user removes a
// sticker. The photo editor takes the defaults.
package app.sticker;

public interface SharedCache {
    default void onStickerDeleted(StickerItem sticker) {
        // The editor keeps no list of its own to update.
    }
}
