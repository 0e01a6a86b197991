// Stand-in for androidx.emoji2.text.FontRequestEmojiCompatConfig.FontRequestMetadataLoader
// (package-private in the served emoji2): the downloadable emoji font request, the lock that guards
// the load callback, and the font fetch through FontsContractCompat. The metadata is built by
// app.detail.TaskRunnable kind 16.
package app.emoji;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

import app.emojidata.EmojiMetadata;

public final class FontMetadataLoader {

    /** Told once whether the emoji metadata was built. */
    public interface Callback {
        void onLoaded(EmojiMetadata metadata);

        void onFailed(Throwable throwable);
    }

    public final Context context;
    public final FontRequest request;
    public final Object lock = new Object();
    /** Cleared by cleanUp, so a finished or abandoned load reports nothing more. */
    public Callback callback;

    public FontMetadataLoader(Context context, FontRequest request, Callback callback) {
        this.context = context.getApplicationContext();
        this.request = request;
        this.callback = callback;
    }

    /** Fetches the requested font; a failed fetch or an empty result throws. */
    public FontsContractCompat.FontInfo fetchFont() throws PackageManager.NameNotFoundException {
        FontsContractCompat.FontFamilyResult result = FontsContractCompat.fetchFonts(context, null, request);
        if (result.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK) {
            throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
        }
        FontsContractCompat.FontInfo[] fonts = result.getFonts();
        if (fonts == null || fonts.length == 0) {
            throw new RuntimeException("fetchFonts failed (empty result)");
        }
        return fonts[0];
    }

    public void cleanUp() {
        synchronized (lock) {
            callback = null;
        }
    }
}
